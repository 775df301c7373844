// Stand-in for an AndroidX ViewModel: the model ViewModelProvider keeps per key.
package androidx.lifecycle;

public class ViewModel {
}
