// Stand-in for Kotlin's Result.Failure under a short name: a failure kept as a value.
package Q2;

public final class c_2 {
    public final Throwable exception;

    public c_2(Throwable exception) {
        this.exception = exception;
    }
}
