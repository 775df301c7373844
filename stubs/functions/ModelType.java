// Stand-in for the model class token (a Kotlin class reference) handed to DeviceInfo.resolve.
package functions;

public class ModelType {
}
