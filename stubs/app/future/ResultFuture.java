// Stand-in for Guava's SettableFuture: complete sets the value, fail the failure.
package app.future;

public final class ResultFuture extends ValueFuture {
    public void fail(Throwable failure) {
        completeExceptionally(failure);
    }
}
