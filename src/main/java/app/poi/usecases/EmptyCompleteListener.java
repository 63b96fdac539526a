package app.poi.usecases;

/**
 * Completion listener that ignores the result. The shared instance serves every caller.
 */
public final class EmptyCompleteListener<TResult> implements v.h.a.d.n.e<Void> {
    public static final EmptyCompleteListener instance = new EmptyCompleteListener<>();

    @Override
    public final void onComplete(v.h.a.d.n.j<Void> it) {
        // Completion needs no handling.
    }
}
