package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.welnevo.R;

/**
 * Binding for the success confirmation screen, with an included view_modal_title_bar.
 */
public class SuccessConfirmationBinding extends ConfirmationBinding3 {
    public static final ViewDataBinding.d includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 9 slots: root in slot 0, include in slot 1, 7 ids in slots 2 to 8.
        ViewDataBinding.d includes = new ViewDataBinding.d(9);
        includedLayouts = includes;
        includes.a(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values must match the constructor casts; slot 8 is cast to Button, slot 6 to CardView.
        sparseIntArray.put(R.id.scrollview, 2);
        sparseIntArray.put(R.id.scrollContainer, 3);
        sparseIntArray.put(R.id.bodyContainer, 4);
        sparseIntArray.put(R.id.confirmationImage, 5);
        sparseIntArray.put(R.id.cardView, 6);
        sparseIntArray.put(R.id.textConfirmation, 7);
        sparseIntArray.put(R.id.mainButton, 8);
    }

    public SuccessConfirmationBinding(t1.l.d bindingComponent, View view) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 9, includedLayouts, sViewsWithIds));
    }

    private SuccessConfirmationBinding(t1.l.d bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[4], (CardView) bindings[6], (ImageView) bindings[5], (Button) bindings[8], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (ScrollView) bindings[2], (TextView) bindings[7], (ModalTitleBarBinding) bindings[1]);
        this.mDirtyFlags = -1;
        this.bodyContainer.setTag(null);
        view.setTag(t1.l.g.a.dataBinding, this);
        g();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.titleBar.c();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags decide first; the title bar answers only when they are clear.
        return this.titleBar.e();
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.titleBar.g();
        // The included binding is reset before l() runs on this one.
        l();
    }

    @Override
    public void m(t1.r.k lifecycleOwner) {
        super.m(lifecycleOwner);
        this.titleBar.m(lifecycleOwner);
    }
}
