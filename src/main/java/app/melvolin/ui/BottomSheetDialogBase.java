/*
 * Declares a final subclass that adds no fields or methods.
 */
package app.melvolin.ui;

public final class BottomSheetDialogBase extends v.i.a.c.d.a {}
