/*
 * Builds an action sheet anchored to the bottom of the screen. The constructor reads the app
 * typeface and the default display, addSheetItem queues labelled rows, builder() inflates the
 * layout and creates the Dialog, and show() turns each queued row into a styled TextView before
 * showing it. Calls must follow that order, because setTitle, setCancelable,
 * setCanceledOnTouchOutside and show all use views or the dialog that only builder() creates. A
 * row tap goes through ActionSheetItemClickListener, which calls the row's callback with its
 * 1-based position and then dismisses; the cancel view only dismisses. Every method except show
 * returns this, so calls can be chained.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;

/**
 * Display, From bottom to up.
 */
public final class ActionSheetDialog {

    /**
     * Set only by setTitle(); show() reads it to pick row backgrounds, so setTitle must come
     * before show to affect them.
     */
    boolean hasTitle = false;
    private Context context = null;
    /**
     * Package-private so the cancel and row click listeners can dismiss it; null until builder()
     * runs.
     */
    Dialog dialog = null;
    private Display display = null;
    private TextView titleView = null;
    private TextView cancelView = null;
    private LinearLayout itemContainer = null;
    private ScrollView scrollView = null;
    /**
     * Created lazily by the first addSheetItem call; if nothing is added it stays null and show()
     * shows the dialog with no rows.
     */
    private List<ActionSheetItem> sheetItems = null;
    private Typeface typeface;

    // constructors
    public ActionSheetDialog(Context context2) {

        this.context = context2;
        // The application context must be a WenbaApplication or this cast throws
        // ClassCastException; its typeface is applied to the title, the cancel view and every row.
        WenbaApplication application = (WenbaApplication) context2.getApplicationContext();
        this.typeface = application.getTypeface();

        WindowManager windowManager = (WindowManager) context.
                getSystemService(Context.WINDOW_SERVICE);
        // builder() later uses the display's width as the sheet's minimum width, and show() uses
        // its height to cap long lists.
        display = windowManager.getDefaultDisplay();
    }

    // add single sheet item in the list
    public final ActionSheetDialog addSheetItem(String text, SheetItemColor color,
            ActionSheetItemCallback callback) {
        if (sheetItems == null) {
            sheetItems = new ArrayList<ActionSheetItem>();
        }
        // Rows keep insertion order, which becomes their top-to-bottom order and the 1-based index
        // passed to callbacks; duplicate texts are allowed.
        sheetItems.add(new ActionSheetItem(ActionSheetDialog.this, text, color, callback));
        return this;
    }

    // entry of ActionSheet
    public final ActionSheetDialog builder() {

        // content view
        View view = LayoutInflater.from(context).
                inflate(R.layout.view_actionsheet, null);
        // Makes the sheet at least as wide as the display in pixels.
        view.setMinimumWidth(display.getWidth());

        // scrollView
        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);

        // itemView
        itemContainer = (LinearLayout) view.findViewById(R.id.lLayout_content);

        // titleView
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setTypeface(typeface);

        // cancelView
        cancelView = (TextView) view.findViewById(R.id.txt_cancel);
        cancelView.setTypeface(typeface);
        cancelView.setOnClickListener(new ActionSheetCancelListener(this));

        // dialog
        dialog = new Dialog(context, R.style.ActionSheet);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchors the window to the bottom-left corner with zero x and y offsets, so the sheet
        // sits against the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    // set if or not cancelable.
    public final ActionSheetDialog setCancelable(boolean cancel) {
        // Needs builder() first, since dialog is null before then.
        dialog.setCancelable(cancel);
        return this;
    }

    // cancel ActionSheet outside the sheetView
    public final ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    // sheetTitle
    public final ActionSheetDialog setTitle(String title) {
        // Calling this before builder() throws because titleView is still null; the title uses the
        // same 18 sp size as the rows.
        hasTitle = true;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        titleView.setTextSize(18);
        return this;
    }

    public final void show() {

        // Both a null list and an empty list skip row creation but still show the dialog.
        if (sheetItems != null && sheetItems.size() > 0) {
            final int sheetItemSize = sheetItems.size();
            // With seven or more rows the scroll view gets a fixed height of half the display
            // height, e.g. 960 px on a 1920 px tall display. The cast requires its layout params
            // to be LinearLayout.LayoutParams.
            if (sheetItemSize >= 7) {

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2;
                scrollView.setLayoutParams(params);
            }

            // index runs from 1 to the row count; the list is read at index - 1 and the same
            // 1-based value goes to the click listener.
            for (int index = 1; index <= sheetItemSize; index++) {
                ActionSheetItem item = sheetItems.get(index - 1);
                String text = item.text;
                SheetItemColor textColor = item.color;
                ActionSheetItemCallback callback = item.callback;

                TextView textView = new TextView(context);
                textView.setText(text);
                textView.setTextSize(18);
                textView.setTypeface(typeface);
                textView.setGravity(Gravity.CENTER);
                // Background choice, traced: one row gets the bottom shape with a title and the
                // single shape without. Three rows without a title get top, middle, bottom. Three
                // rows with a title get middle, middle, bottom, because index starts at 1 and so
                // always passes index > 0.
                if (sheetItemSize == 1) {
                    if (hasTitle) {
                        textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.actionsheet_single_selector);
                    }
                } else {
                    if (hasTitle) {
                        if (index > 0 && index < sheetItemSize) {
                            textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                        } else {
                            textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                        }
                    } else {
                        if (index == 1) {
                            textView.setBackgroundResource(R.drawable.actionsheet_top_selector);
                        } else if (index < sheetItemSize) {
                            textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                        } else {
                            textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                        }
                    }
                }

                // A null color falls back to Blue. The hex string is parsed for each row, so a
                // value changed through setName to an unparsable string throws
                // IllegalArgumentException here.
                if (textColor == null) {
                    textView.setTextColor(Color.parseColor(
                            SheetItemColor.Blue.getName()));
                } else {
                    textView.setTextColor(Color.parseColor(
                            textColor.getName()));
                }

                float scale = this.context.
                        getResources().getDisplayMetrics().density;
                // Converts 45 dp to pixels, rounding by adding 0.5 before the int cast: density
                // 1.5 gives 67.5 + 0.5 = 68 px, and density 3.0 gives 135.5, stored as 135.
                int height = (int) (45 * scale + 0.5f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height);
                textView.setLayoutParams(params);
                // Each row gets its own listener holding this dialog, the row's callback and its
                // 1-based index.
                textView.setOnClickListener(new ActionSheetItemClickListener(
                        ActionSheetDialog.this, callback, index));
                itemContainer.addView(textView);
            }

        }
        dialog.show();
    }

    // sheetItemColor Enum
    public static enum SheetItemColor {

        /**
         * The hex strings are in #RRGGBB or #AARRGGBB form, both accepted by Color.parseColor; the
         * last two carry an explicit ff alpha.
         */
        Blue("#037BFF"), Red("#FD4A2E"), ACTIONSHEET_GRAY("#8F8F8F"),
        DARK_GREY("#ff666666"), GREY("#ff999999");

        private SheetItemColor(String name) {
            this.colorHex = name;
        }

        public final String getName() {
            return colorHex;
        }

        /**
         * Changes the hex for this constant in every later show() in the process, because each
         * enum constant is a single shared instance.
         */
        public final void setName(String colorHex2) {
            this.colorHex = colorHex2;
        }

        private String colorHex;
    }
}
