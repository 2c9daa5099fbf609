/*
 * Builds an action sheet that rises from the bottom of the screen using the view_actionsheet
 * layout, leaving the text typeface untouched. Callers construct it, queue rows with addSheetItem,
 * call builder() to inflate views and create the Dialog, optionally set the title and cancel
 * behaviour, then call show(), which turns queued rows into TextViews. Every step after builder()
 * dereferences fields that builder() assigns, so skipping it throws NullPointerException. A tapped
 * row reports its 1-based position to its ActionSheetVerticalItemCallback before the sheet is
 * dismissed.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

public final class ActionSheetVerticalDialog {

    /**
     * Package-private so the vertical cancel and row listeners can call dismiss(); assigned only
     * in builder().
     */
    Dialog dialog = null;
    /**
     * Set to true by setTitle(); show() checks it when choosing each row's background shape.
     */
    boolean hasTitle = false;
    private Context context = null;
    private Display display = null;
    private TextView titleView = null;
    private TextView cancelView = null;
    private LinearLayout itemContainer = null;
    private ScrollView scrollView = null;
    /**
     * Stays null until the first addSheetItem; show() treats null like an empty list.
     */
    private List<ActionSheetVerticalItem> sheetItems = null;

    // constructors
    public ActionSheetVerticalDialog(Context context2) {

        this.context = context2;
        WindowManager windowManager = (WindowManager) context.
                getSystemService(Context.WINDOW_SERVICE);
        // The default display's width and height set the sheet's minimum width and the cap for
        // long lists.
        display = windowManager.getDefaultDisplay();
    }

    // add item into actionsheet menu
    public final ActionSheetVerticalDialog addSheetItem(String text, SheetItemColor color,
            ActionSheetVerticalItemCallback callback) {
        if (sheetItems == null) {
            sheetItems = new ArrayList<ActionSheetVerticalItem>();
        }
        // Appends in call order; that order sets each row's position and the number its callback
        // receives.
        sheetItems.add(new ActionSheetVerticalItem(ActionSheetVerticalDialog.this, text, color, callback));
        return this;
    }

    // initialize view & params
    public final ActionSheetVerticalDialog builder() {

        // content view
        View view = LayoutInflater.from(context).
                inflate(R.layout.view_actionsheet, null);
        // Minimum width equals the display width in pixels.
        view.setMinimumWidth(display.getWidth());

        // scrollView
        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);

        // itemView
        itemContainer = (LinearLayout) view.findViewById(R.id.lLayout_content);

        // titleView
        titleView = (TextView) view.findViewById(R.id.txt_title);

        // cancelView
        cancelView = (TextView) view.findViewById(R.id.txt_cancel);
        // Tapping cancel dismisses without invoking any row callback.
        cancelView.setOnClickListener(new ActionSheetVerticalCancelListener(this));

        // dialog
        dialog = new Dialog(context, R.style.ActionSheet);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y reset to 0 pins the window to the lower edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    // if or not cancelable
    public final ActionSheetVerticalDialog setCancelable(boolean cancel) {
        // Throws NullPointerException if builder() has not created the dialog yet.
        dialog.setCancelable(cancel);
        return this;
    }

    // if or not click outside to cancel
    public final ActionSheetVerticalDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    // setTitle
    public final ActionSheetVerticalDialog setTitle(String title) {
        // Requires builder() first because titleView is assigned there; the 18 sp size matches the
        // rows.
        hasTitle = true;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        titleView.setTextSize(18);
        return this;
    }

    public final void show() {

        // With no rows queued the loop is skipped and the sheet is shown without rows.
        if (sheetItems != null && sheetItems.size() > 0) {
            final int sheetItemSize = sheetItems.size();
            // Seven or more rows cap the scroll area at half the display height, for example 640
            // px on a 1280 px display; six or fewer keep the layout's own height. The cast relies
            // on LinearLayout.LayoutParams.
            if (sheetItemSize >= 7) {

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2;
                scrollView.setLayoutParams(params);
            }

            // The loop counts from 1 so the value handed to the listener is 1-based;
            // sheetItems.get(index - 1) maps it back to the list.
            for (int index = 1; index <= sheetItemSize; index++) {
                ActionSheetVerticalItem item = sheetItems.get(index - 1);
                String text = item.text;
                SheetItemColor textColor = item.color;
                ActionSheetVerticalItemCallback callback = item.callback;

                TextView textView = new TextView(this.context);
                textView.setText(text);
                textView.setTextSize(18);
                textView.setGravity(Gravity.CENTER);
                // Two rows without a title get top then bottom. Two rows with a title get middle
                // then bottom, since any index below the count gets middle. A lone row gets bottom
                // with a title and single without.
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

                // A null color uses Blue's current hex; the string goes through Color.parseColor
                // each time a row is built.
                if (textColor == null) {
                    textView.setTextColor(Color.parseColor(
                            SheetItemColor.Blue.getName()));
                } else {
                    textView.setTextColor(Color.parseColor(
                            textColor.getName()));
                }

                float scale = this.context.
                        getResources().getDisplayMetrics().density;
                // 45 dp in pixels, rounded by adding 0.5 before the int cast: density 2.0 gives
                // 90.5, stored as 90; density 2.625 gives 118.125 + 0.5, stored as 118.
                int height = (int) (45 * scale + 0.5f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height);
                textView.setLayoutParams(params);
                // The listener captures this dialog, the row's callback and its 1-based index; it
                // calls the callback unconditionally, so a null callback fails on tap.
                textView.setOnClickListener(new ActionSheetVerticalItemClickListener(
                        ActionSheetVerticalDialog.this, callback, index));
                itemContainer.addView(textView);
            }

        }
        this.dialog.show();
    }

    // sheet item color
    public static enum SheetItemColor {

        /**
         * Each constant stores a hex color string with six or eight digits after '#', parsed later
         * by Color.parseColor.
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
         * Overwrites the hex for this constant everywhere in the process, because enum constants
         * are singletons.
         */
        public final void setName(String colorHex2) {
            this.colorHex = colorHex2;
        }

        private String colorHex;

    }
}
