// Stand-in for Guava's ListenableFuture under its renamed name: a future of a result.
package x2;

import java.util.concurrent.Future;

public interface ResultFuture<V> extends Future<V> {
}
