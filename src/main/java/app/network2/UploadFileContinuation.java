/*
 * Saved state used to resume the suspending uploadFile function: six object slots, a step label
 * and the last result. On resume, invokeSuspend stores the result, flags label and calls
 * uploadFile again with this object as its continuation.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state of the suspending uploadFile function
@DebugMetadata(c = "com.quavitro.conversation.sdk.networking.UploadManagerKt", f = "UploadManager.kt", l = {22}, m = "uploadFile")
public final class UploadFileContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    public Object result;

    public UploadFileContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits, so step 1 becomes 0x80000001 and the step
        // number stays readable while the flag is set.
        this.label |= Integer.MIN_VALUE;
        return common.upload.UploadManagerKt.uploadFile(null, null, this);
    }
}
