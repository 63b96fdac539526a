/*
 * Binds a personal-data confirmation layout made of labelled text views for name, surnames,
 * document number, email and phone, plus a confirm button, a scroll view and an included navigable
 * title bar. mapBindings fills 16 slots, with the root at 0 and the title bar binding at 1. The
 * private constructor casts the slots and hands them to the parent in its parameter order, passing
 * the root container last. Rebinding and lifecycle calls go to the title bar, since
 * executeBindings sets nothing on the other views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.welnevo.R;

public class PersonalDataBinding extends ConfirmFormBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // The include named view_modal_navigable_title_bar_alt is looked up inside the root at
        // slot 0, and its binding is kept at slot 1.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(
            0, new String[] {"view_modal_navigable_title_bar_alt"},
            new int[] {1}, new int[] {R.layout.view_modal_navigable_title_bar_alt});
        // Labels and values take adjacent slots, label first: nameLabel 5 and name 6, through
        // phoneLabel 13 and phone 14. The constructor passes each pair value first, e.g.
        // bindings[10] then bindings[9] for the document number.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollview, 2);
        viewIds.put(R.id.scrollContainer, 3);
        viewIds.put(R.id.confirmYourPersonalDataTitle, 4);
        viewIds.put(R.id.nameLabel, 5);
        viewIds.put(R.id.name, 6);
        viewIds.put(R.id.surnamesLabel, 7);
        viewIds.put(R.id.surname, 8);
        viewIds.put(R.id.documentNumberLabel, 9);
        viewIds.put(R.id.documentNumber, 10);
        viewIds.put(R.id.emailLabel, 11);
        viewIds.put(R.id.email, 12);
        viewIds.put(R.id.phoneLabel, 13);
        viewIds.put(R.id.phone, 14);
        viewIds.put(R.id.confirmButton, 15);
    }

    public PersonalDataBinding(DataBindingComponent bindingComponent, View root) {
      // 16 must exceed the highest slot, 15, and match the IncludedLayouts size.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private PersonalDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The button from slot 15 leads, and the root LinearLayout from slot 0 trails after the
      // title bar, matching the parent's parameter list.
      super(bindingComponent, root, 1,
            (Button) bindings[15],
            (TextView) bindings[4],
            (TextView) bindings[10],
            (TextView) bindings[9],
            (TextView) bindings[12],
            (TextView) bindings[11],
            (TextView) bindings[6],
            (TextView) bindings[5],
            (TextView) bindings[14],
            (TextView) bindings[13],
            (LinearLayout) bindings[3],
            (ScrollView) bindings[2],
            (TextView) bindings[8],
            (TextView) bindings[7]
            ,(AbstractToolbarBinding) bindings[1],
            (LinearLayout) bindings[0]
            );
      // Clears the tag on the parent's footerLayout once mapping is complete.
      this.footerLayout.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
    }
    @Override
    public void executeBindings() {
      synchronized(this) {
          dirtyFlags = 0L;
      }
      // The title bar is the only child binding brought up to date here.
      executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (titleBar.hasPendingBindings()) {
          return true;
      }
      return false;
    }
    @Override
    public void invalidateAll() {
      synchronized(this) {
          // A single nonzero bit is enough for hasPendingBindings to report work. The title bar is
          // invalidated too before requestRebind schedules the pass.
          dirtyFlags = 0x4L;
      }
      titleBar.invalidateAll();
      requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
