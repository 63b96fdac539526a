package app.melvolin.ui;

/**
 * Gives the bulk propane distributors handler (DistributorsResultHandler2) the view model whose
 * progress, mapper and distributors list it updates.
 */
public final class BulkPropaneViewModelHolder {
    public final BulkPropaneViewModel bulkPropaneViewModel;

    public BulkPropaneViewModelHolder(BulkPropaneViewModel bulkPropaneViewModel) {
        this.bulkPropaneViewModel = bulkPropaneViewModel;
    }
}
