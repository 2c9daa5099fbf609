/*
 * A compound view that inflates widget_clear_edittext into itself, holding an EditText and an
 * image button that empties the text. Before clearing, the button calls an optional listener. When
 * attributes are given, the EditTextClearView styleable sets text colour, hint colour, pixel text
 * size, single-line mode, password masking, hint and phone input. The clear button starts hidden.
 * An EditTextClearWatcher built with this view is registered on the EditText.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import org.renlabex.wenba.R;

public class EditTextClearView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private View rootView;

    /**
     * Package-visible, set by setOnContent.
     */
    ContentChangeListener contentListener;
    ImageButton clearButton;
    private EditText editText;

    private OnClickListener clearListener;

    public EditTextClearView(Context context) {
        super(context);
        init(context, null);
    }

    public EditTextClearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Passing true as the attach flag adds the layout under this view, so rootView is this
        // view and findViewById reaches the inflated children.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.widget_clear_edittext, this, true);
        clearButton = (ImageButton) rootView.findViewById(R.id.widget_edittext_clear);
        clearButton.setOnClickListener(this);
        clearButton.setVisibility(View.GONE);

        editText = (EditText) rootView.findViewById(R.id.widget_edittext_edittext);
        editText.addTextChangedListener(new EditTextClearWatcher(this));

        // The one-argument constructor passes null, which skips all styling.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextClearView);

            ColorStateList txtColor = typedArray.getColorStateList(0);
            if (txtColor != null) {
                editText.setTextColor(txtColor);
            }

            ColorStateList hintColor = typedArray.getColorStateList(4);
            if (hintColor != null) {
                editText.setHintTextColor(hintColor);
            }

            // -1 marks an absent size. The int pixel size widens to a float, so the comparison
            // with -1 is exact.
            float textSize = typedArray.getDimensionPixelSize(1, -1);
            if (-1 != textSize) {
                // COMPLEX_UNIT_PX because the value is already in pixels. The plain setTextSize
                // would read it as sp.
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            boolean singleLine = typedArray.getBoolean(2, false);
            if (singleLine) {
                editText.setSingleLine();
            }

            boolean isMask = typedArray.getBoolean(3, false);
            if (isMask) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            String hint = typedArray.getString(5);
            if (hint != null) {
                editText.setHint(hint);
            }

            boolean isPhone = typedArray.getBoolean(6, false);
            if (isPhone) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }
        }
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.widget_edittext_clear:
            // The listener runs before the text is cleared, so it can still read the old content.
            if (clearListener != null) {
                clearListener.onClick(v);
            }
            editText.setText("");
            break;

        default:
            break;
        }
    }

    public void setClearOnClickListener(OnClickListener l) {
        clearListener = l;
    }

    public void setOnContent(ContentChangeListener listener) {
        this.contentListener = listener;
    }
}
