/*
 * Builds a quantity stepper from an inflated layout: a decrement button, an editable number field
 * and an increment button, sized and styled from XML attributes. A button click steps `amount` and
 * writes it into the field. The text watcher then reparses the field, raises empty or "0" to 1,
 * lowers values above the stock limit to that limit, and reports the result to the registered
 * listener. `setAmount` writes a value with the watcher detached, so it neither clamps nor
 * notifies. The click handler and `setAmount` both update the buttons' enabled states.
 */
package com.torletia.common.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torletia.parent.R;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    public int amount = 1;
    /**
     * -1 lets increment step without limit; any other value of zero or below makes increment do
     * nothing.
     */
    public int goodsStorage = -1;
    /**
     * Limits only the decrement button; typed text is raised to 1 instead, whatever this holds.
     */
    public int minAmount = 1;

    public final EditText editText;
    public final Button increaseButton;
    public final Button decreaseButton;
    public OnAmountChangeListener amountChangeListener;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        editText = findViewById(R.id.etAmount);
        decreaseButton = findViewById(R.id.btnDecrease);
        increaseButton = findViewById(R.id.btnIncrease);

        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        editText.addTextChangedListener(this);

        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Both width defaults are in dp and go through `dpToPx`: 24dp for each button and 30dp for
        // the field.
        int buttonWidth = a.getDimensionPixelSize(R.styleable.AmountView_btn_width, dpToPx(context, 24));
        int numberWidth = a.getDimensionPixelSize(R.styleable.AmountView_et_width, dpToPx(context, 30));
        // Text sizes are read as whole pixels. The default of 12sp is converted with the current
        // display metrics, then truncated before being stored as a float.
        float numberTextSize = a.getDimensionPixelSize(R.styleable.AmountView_et_text_size,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        float buttonTextSize = a.getDimensionPixelSize(R.styleable.AmountView_btn_text_size,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        a.recycle();

        // One `LayoutParams` instance is shared by both buttons.
        LayoutParams buttonLayoutParams = new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT);
        decreaseButton.setLayoutParams(buttonLayoutParams);
        increaseButton.setLayoutParams(buttonLayoutParams);
        // A text size set to 0 in XML skips `setTextSize`, so the buttons keep the size from the
        // inflated layout.
        if (buttonTextSize != 0) {
            decreaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
            increaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
        }

        LayoutParams etAmountLayoutParams = new LayoutParams(numberWidth, LayoutParams.MATCH_PARENT);
        editText.setLayoutParams(etAmountLayoutParams);
        if (numberTextSize != 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize);
        }
    }

    public final int dpToPx(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 30dp at density
        // 1.33 is 39.9, then 40.4, stored as 40, where plain truncation would give 39.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnDecrease) {
            if (amount > minAmount) {
                amount--;
                // `setText` runs `afterTextChanged`, which reparses `amount` from the text and
                // notifies the listener.
                editText.setText(String.valueOf(amount));
            }
            // Going down from 2 to 1 disables decrement. Any other resulting value enables
            // increment.
            if (amount != 1) {
                increaseButton.setEnabled(true);
            } else {
                decreaseButton.setEnabled(false);
            }
        } else if (id == R.id.btnIncrease) {
            // With `goodsStorage` 5 and `amount` 5, nothing changes, and the check below disables
            // increment. With -1, the amount keeps growing.
            if (goodsStorage > 0 && amount < goodsStorage) {
                amount++;
                editText.setText(String.valueOf(amount));
            } else if (goodsStorage == -1) {
                amount++;
                editText.setText(String.valueOf(amount));
            }

            if (amount != goodsStorage) {
                decreaseButton.setEnabled(true);
            } else {
                increaseButton.setEnabled(false);
            }

        }
        // Runs after either button, so the field loses focus on every click.
        editText.clearFocus();
    }

    public int getAmount() {
        return amount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public void setGoodsStorage(int goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }

    public interface OnAmountChangeListener {
        void onAmountChanged(View view, int amount);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Replacing the text runs this method again with "1", and that nested call parses and
        // notifies. The early return keeps the empty or "0" text from being parsed or reported.
        if (s.toString().isEmpty() || "0".equals(s.toString())) {
            editText.setText("1");
            return;
        }
        amount = Integer.parseInt(s.toString());
        // Same nested call: with `goodsStorage` 10, typing 15 rewrites the field to 10, and the
        // nested call stores 10 and notifies. The value 15 is stored only briefly and is never
        // reported.
        if (goodsStorage > 0 && amount > goodsStorage) {
            editText.setText(String.valueOf(goodsStorage));
            return;
        }
        if (amountChangeListener != null) {
            amountChangeListener.onAmountChanged(this, amount);
        }
    }

    public void setAmount(int amount) {
        this.amount = amount;
        // Detaching the watcher keeps this write from being clamped or passed to the listener. The
        // watcher is reattached right after.
        editText.removeTextChangedListener(this);
        editText.setText(String.valueOf(amount));
        editText.addTextChangedListener(this);
        decreaseButton.setEnabled(true);
        increaseButton.setEnabled(true);
        if (amount == 1) {
            decreaseButton.setEnabled(false);
        }
        // Increment is disabled at 200 or above, or when the amount equals `goodsStorage`.
        if (amount >= 200 || amount == goodsStorage) {
            increaseButton.setEnabled(false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Extends the enabled state to all three children, which `setAmount` and later clicks can
        // change again.
        editText.setEnabled(enabled);
        decreaseButton.setEnabled(enabled);
        increaseButton.setEnabled(enabled);
    }

}
