package app.customercare;

import app.livedata.event.Result;
import t1.r.p;
import x1.h;
import x1.n.b.l;
import x1.n.c.i;

/**
 * Publishes the text of a Success result on messageLiveData. Other results leave the current
 * message unchanged.
 */
public final class ResultMessageHandler extends i implements l<Result<? extends String>, h> {
    public final CustomerCareViewModel viewModel;

    public ResultMessageHandler(CustomerCareViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object d(Object value) {
        Result result = (Result) value;
        x1.n.c.h.e(result, "result");
        if (result instanceof Result.Success) {
            ((p) this.viewModel.messageLiveData).j(((Result.Success) result).data);
        }
        return h.a;
    }
}
