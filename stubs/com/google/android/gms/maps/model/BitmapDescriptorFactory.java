// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory of the Google Maps SDK
// (play-services-maps), whose factory is set up by the Play services app of a device: the served
// BitmapDescriptor holding the bitmap itself (ObjectWrapper.unwrap(descriptor.zzb()) gives it back).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }
}
