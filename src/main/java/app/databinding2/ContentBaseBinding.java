/*
 * Abstract base binding for a content screen. It keeps the content container, an action button and
 * an included modal title bar as public fields that subclasses fill through the constructor. It
 * declares no variables and observes no fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final LinearLayout content;
    public final Button actionButton;
    public final ModalTitleBarBinding titleBar;
    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View fragmentScroll
        , LinearLayout content
        , NestedScrollView fragmentScroll1
        , LinearLayout fragmentScrollContainer
        , Button actionButton
        , TextView textView2
        , ModalTitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.actionButton = actionButton;
        this.titleBar = titleBar;
        // Marks this binding as the title bar's container, so a rebind the title bar requests is
        // routed through this binding.
        setContainedBinding(this.titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }
}
