// Stand-in for Guava's ListenableFuture; hands on to java.util.concurrent.
package app.future;

import java.util.concurrent.CompletableFuture;

public class ValueFuture extends CompletableFuture<Object> {
}
