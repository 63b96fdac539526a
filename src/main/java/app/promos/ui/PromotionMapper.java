/*
 * Maps a domain Promotion to a UiPromo, copying its fields straight into the constructor. It
 * returns null when the promotion has no code, so callers must handle a null result: the list
 * handler drops it and the detail handler posts it.
 */
package app.promos.ui;

import com.welnevo.app.domain.entities.Promotion;

import app.map.entities.UiPromo;
import app.mapper2.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionMapper extends Mapper<Promotion, UiPromo> {
    @Override // app.mapper2.Mapper
    public UiPromo map(Promotion promotion) {
        Promotion promotion2 = promotion;
        Intrinsics.checkNotNullParameter(promotion2, "from");
        // The code is the only field checked; any other field may pass through as null.
        if (promotion2.getCod() != null) {
            return new UiPromo(promotion2.getCod(), promotion2.getImgr(), promotion2.getImgp(), promotion2.getNom(), promotion2.getDesc(), promotion2.getBleg(), promotion2.getFfin());
        }
        return null;
    }
}
