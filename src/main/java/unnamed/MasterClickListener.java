/*
 * Handles drawer item clicks in MasterActivity. Types 0 and 2 to 13 store the clicked view in a
 * Kotlin Ref.ObjectRef, and type 1 stores closeSessionLabel instead. The listener starts no
 * navigation itself: the stored element is its only output, and acting on it is left to whoever
 * reads the ref. When several listeners are built with the same ref, each click overwrites the
 * previous one, so the last click wins.
 */
package unnamed;

import android.view.View;

import com.welnevo.app.presentation.MasterActivity;

import kotlin.jvm.internal.Ref;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Click listener for MasterActivity. Each click writes one element into the state ref, then calls
 * closeDrawers() on drawerLayout.
 */
public final class MasterClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. Values outside 0 to 13, including negative ones, make every
     * click throw.
     */
    public final int type;
    /**
     * Cast to MasterActivity on every click, so passing any other object gives a
     * ClassCastException at click time, not at construction.
     */
    public final Object activity;
    /**
     * Must be a kotlin.jvm.internal.Ref.ObjectRef. Its element is overwritten on every click and
     * is never read in this class.
     */
    public final Object state;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((Ref.ObjectRef) this.state).element = view;
                // When drawerLayout is null the click only updates the ref and the drawers stay as
                // they are.
                DrawerLayout drawer = ((MasterActivity) this.activity).drawerLayout;
                if (drawer != null) {
                    drawer.closeDrawers();
                    return;
                }
                return;
            case 1:
                Ref.ObjectRef ref = (Ref.ObjectRef) this.state;
                MasterActivity masterActivity = (MasterActivity) this.activity;
                // Type 1 stores the activity's closeSessionLabel rather than the clicked view.
                ref.element = masterActivity.closeSessionLabel;
                DrawerLayout drawer2 = masterActivity.drawerLayout;
                if (drawer2 != null) {
                    drawer2.closeDrawers();
                    return;
                }
                return;
            case 2:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer3 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer3 != null) {
                    drawer3.closeDrawers();
                    return;
                }
                return;
            case 3:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer4 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer4 != null) {
                    drawer4.closeDrawers();
                    return;
                }
                return;
            case 4:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer5 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer5 != null) {
                    drawer5.closeDrawers();
                    return;
                }
                return;
            case 5:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer6 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer6 != null) {
                    drawer6.closeDrawers();
                    return;
                }
                return;
            case 6:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer7 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer7 != null) {
                    drawer7.closeDrawers();
                    return;
                }
                return;
            case 7:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer8 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer8 != null) {
                    drawer8.closeDrawers();
                    return;
                }
                return;
            case 8:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer9 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer9 != null) {
                    drawer9.closeDrawers();
                    return;
                }
                return;
            case 9:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer10 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer10 != null) {
                    drawer10.closeDrawers();
                    return;
                }
                return;
            case 10:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer11 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer11 != null) {
                    drawer11.closeDrawers();
                    return;
                }
                return;
            case 11:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer12 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer12 != null) {
                    drawer12.closeDrawers();
                    return;
                }
                return;
            case 12:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer13 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer13 != null) {
                    drawer13.closeDrawers();
                    return;
                }
                return;
            case 13:
                ((Ref.ObjectRef) this.state).element = view;
                DrawerLayout drawer14 = ((MasterActivity) this.activity).drawerLayout;
                if (drawer14 != null) {
                    drawer14.closeDrawers();
                    return;
                }
                return;
            default:
                // Throws a NullPointerException for any type outside 0 to 13.
                throw null;
        }
    }

    /**
     * Argument order: type, then the MasterActivity, then the shared ref.
     */
    public MasterClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.activity = obj;
        this.state = obj2;
    }
}
