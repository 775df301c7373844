// Stand-in for an AndroidX ViewModel: the model a0_2 keeps per key.
package androidx.lifecycle;

public class Y_2 {
}
