/*
 * Shows an editable list of payment rows in a RecyclerView and writes every edit straight back
 * into the PaymentCodeModel objects of the list it was given. The id passed at construction picks
 * one row layout for the whole list: 5 selects the cold layout, and any other value selects the
 * code layout. A focus listener records which field (selectViewId) in which row (etFocusPos) has
 * focus and attaches the single shared TextWatcher to it. The watcher copies text into that row's
 * matching field, and price edits and row removals push a fresh sum to OnTotalListener. The attach
 * and detach callbacks re-add and drop the watcher, and put focus back, as rows are recycled while
 * scrolling.
 */
package com.raltevex.work.adapter.office;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.http.bean.platform.office.PaymentCodeModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.MoneyInputFilter;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;

import java.util.List;

public class PaymentCodeAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<PaymentCodeModel> list;
    /**
     * Layout and price selector read by every callback: 5 means cold rows summed by paymentPrice,
     * and anything else means code rows summed by refundPrice.
     */
    private int id;
    /**
     * Adapter position of the row whose field last gained focus, and the row the watcher writes
     * into. It is -1 before any focus and after that row is removed.
     */
    private int etFocusPos = -1;
    /**
     * View id of the field that last gained focus. The same ids occur in every row, so it names a
     * column, not a row, and the switches in the watcher and attach/detach key on it.
     */
    private int selectViewId = -1;
    /**
     * Holds the position of the row most recently bound. The focus listener reads the focused
     * holder's own position instead.
     */
    private int currentPos;
    /**
     * The EditText that last gained focus. The watcher only accepts text that belongs to this
     * view.
     */
    private EditText focusedView;
    private OnTotalListener listener;

    /**
     * Shared by every editable field of every row. Gaining focus moves the write target to this
     * field and row; losing focus changes nothing, so the last focused field stays the target.
     */
    View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
        if (hasFocus) {
            selectViewId = v.getId();
            // Taken from the view's place in the RecyclerView, not from a bound position, so it
            // stays right after rows above have been removed.
            etFocusPos = holderPosition(v);
            focusedView = (EditText) v;
            // Removing before adding keeps exactly one copy of the watcher on the field. A second
            // copy would run every edit twice.
            focusedView.removeTextChangedListener(this.watcher);
            focusedView.addTextChangedListener(this.watcher);
            L.i("PaymentCodeAdapter", "etFocusPos焦点选中-" + etFocusPos);
        }
    };


    /**
     * Keeps the caller's list itself, not a copy, so edits and removals show up in that list in
     * place.
     */
    public PaymentCodeAdapter(Activity activity, List<PaymentCodeModel> list, int id) {
        this.activity = activity;
        this.list = list;
        this.id = id;
    }

    /**
     * May be left unset, and notifyTotal then does nothing.
     */
    public void setListener(OnTotalListener listener) {
        this.listener = listener;
    }

    /**
     * Deletes a row and keeps etFocusPos pointing at the same data. For example, with focus in row
     * 3, removing row 1 moves focus to row 2, and removing row 3 itself clears focus to -1.
     */
    public void remove(int position) {
        list.remove(position);
        if (etFocusPos == position) {
            etFocusPos = -1;
        } else if (etFocusPos > position) {
            etFocusPos--;
        }
        // The range change rebinds the rows that moved up, so their numbers (position + 1) and the
        // positions held by their click handlers are refreshed.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
        // The removed row's price no longer counts, so the total is sent again.
        notifyTotal();
    }

    /**
     * Sends the total of every row's price: paymentPrice in the cold layout (id 5), refundPrice in
     * the code layout. Unset prices count as 0, so 100.5 + 0 + 20 gives 120.5.
     */
    private void notifyTotal() {
        // Without a listener the sum is not even computed.
        if (listener != null) {
            double price = 0;
            for (PaymentCodeModel paymentCodeModel : list) {
                price = price + (id == 5 ? paymentCodeModel.paymentPrice : paymentCodeModel.refundPrice);
            }
            listener.totalPrice(price);
        }
    }

    /**
     * Climbs from a field through its parents until it reaches the row view that sits directly in
     * the RecyclerView, then asks that RecyclerView for the row's adapter position.
     */
    private int holderPosition(View v) {
        View child = v;
        while (child.getParent() instanceof View && !(child.getParent() instanceof RecyclerView)) {
            child = (View) child.getParent();
        }
        // A view that is no longer in a RecyclerView gives NO_POSITION, which is -1, so the
        // watcher treats it as having no row.
        if (child.getParent() instanceof RecyclerView) {
            return ((RecyclerView) child.getParent()).getChildAdapterPosition(child);
        }
        return RecyclerView.NO_POSITION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row of one adapter uses the same layout, chosen by id.
        if (id == 5) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_payment_cold, parent, false);
            return new ColdViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_payment_code, parent, false);
            return new CodeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Copies the row's model values into the views and wires the listeners. A rebind of a
        // recycled holder overwrites everything the previous row set.
        PaymentCodeModel bean = list.get(position);
        // Records the row most recently bound.
        currentPos = position;
        if (id == 5) {
            ColdViewHolder coldViewHolder = (ColdViewHolder) holder;
            // Row numbers start at 1 for display, while positions start at 0.
            coldViewHolder.mTvNum.setText(String.valueOf(position + 1));
            // A zero price shows as an empty field, so zero and unset look the same. Clearing the
            // field writes 0 back.
            coldViewHolder.mEtPrice.setText(bean.paymentPrice == 0 ? "" : String.valueOf(bean.paymentPrice));
            // Only the price shows 0 as empty. Text fields show the model value as it is.
            coldViewHolder.mEtCold.setText(bean.coldName);
            coldViewHolder.mEtContent.setText(bean.content);
            coldViewHolder.mEtCollection.setText(bean.collection);
            coldViewHolder.mEtBank.setText(bean.bank);
            coldViewHolder.mEtBankAcc.setText(bean.bankAccount);

            // The filter array is replaced on each bind, so a recycled holder never stacks
            // filters.
            coldViewHolder.mEtPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
            // Every editable field gets the same listener, so focusing any of them moves the
            // watcher's target.
            coldViewHolder.mEtPrice.setOnFocusChangeListener(focusChangeListener);
            coldViewHolder.mEtCold.setOnFocusChangeListener(focusChangeListener);
            coldViewHolder.mEtContent.setOnFocusChangeListener(focusChangeListener);
            coldViewHolder.mEtCollection.setOnFocusChangeListener(focusChangeListener);
            coldViewHolder.mEtBank.setOnFocusChangeListener(focusChangeListener);
            coldViewHolder.mEtBankAcc.setOnFocusChangeListener(focusChangeListener);
            // Deletion waits for the confirm dialog. The row removed is the position this bind
            // received.
            coldViewHolder.mLLDelete.setOnClickListener(v -> new ConfirmDialog(activity,()->remove(position)).show());
        } else {
            CodeViewHolder codeViewHolder = (CodeViewHolder) holder;
            codeViewHolder.mTvNum.setText(String.valueOf(position + 1));
            // The salesman is not typed in. It only shows saleUserId_dictText, and tapping
            // mLlSalesman opens AddressBookActivity instead.
            codeViewHolder.mTvSalesman.setText(bean.saleUserId_dictText);
            codeViewHolder.mEtCustomer.setText(bean.customerName);
            codeViewHolder.mEtPrice.setText(bean.refundPrice == 0 ? "" : String.valueOf(bean.refundPrice));
            codeViewHolder.mEtCollection.setText(bean.collection);
            codeViewHolder.mEtBank.setText(bean.bank);
            codeViewHolder.mEtBankAcc.setText(bean.bankAccount);
            codeViewHolder.mEtInAcc.setText(bean.originalBankAccount);
            codeViewHolder.mEtSaleNo.setText(bean.salespersonBillNumber);

            codeViewHolder.mEtCustomer.setOnFocusChangeListener(focusChangeListener);
            codeViewHolder.mEtPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
            codeViewHolder.mEtPrice.setOnFocusChangeListener(focusChangeListener);
            codeViewHolder.mEtCollection.setOnFocusChangeListener(focusChangeListener);
            codeViewHolder.mEtBank.setOnFocusChangeListener(focusChangeListener);
            codeViewHolder.mEtBankAcc.setOnFocusChangeListener(focusChangeListener);
            codeViewHolder.mEtInAcc.setOnFocusChangeListener(focusChangeListener);
            codeViewHolder.mEtSaleNo.setOnFocusChangeListener(focusChangeListener);

            // Opens AddressBookActivity with isSingle set to true, passing this row's position as
            // paymentPos under request code 800.
            codeViewHolder.mLlSalesman.setOnClickListener(v -> {
                Intent intent = new Intent(activity, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                intent.putExtra("paymentPos", position);
                activity.startActivityForResult(intent, 800);
            });
            codeViewHolder.mLLDelete.setOnClickListener(v -> new ConfirmDialog(activity, () -> remove(position)).show());
        }
    }

    /**
     * Called as a row scrolls into view. The watcher goes onto the column named by selectViewId in
     * every attached row, not only the focused one; the focusedView check in the watcher stops
     * writes from the others.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (id == 5) {
            ColdViewHolder coldViewHolder = (ColdViewHolder) holder;
            switch (selectViewId) {
                case R.id.mEtPrice:
                    coldViewHolder.mEtPrice.addTextChangedListener(watcher);
                    break;
                case R.id.mEtCold:
                    coldViewHolder.mEtCold.addTextChangedListener(watcher);
                    break;
                case R.id.mEtContent:
                    coldViewHolder.mEtContent.addTextChangedListener(watcher);
                    break;
                case R.id.mEtCollection:
                    coldViewHolder.mEtCollection.addTextChangedListener(watcher);
                    break;
                case R.id.mEtBank:
                    coldViewHolder.mEtBank.addTextChangedListener(watcher);
                    break;
                case R.id.mEtBankAcc:
                    coldViewHolder.mEtBankAcc.addTextChangedListener(watcher);
                    break;
            }
            // Only the row that held focus gets it back, with the caret placed after the last
            // character so typing continues at the end.
            if (etFocusPos == coldViewHolder.getAdapterPosition()) {
                switch (selectViewId) {
                    case R.id.mEtPrice:
                        coldViewHolder.mEtPrice.requestFocus();
                        coldViewHolder.mEtPrice.setSelection(coldViewHolder.mEtPrice.getText().length());
                        break;
                    case R.id.mEtCold:
                        coldViewHolder.mEtCold.requestFocus();
                        coldViewHolder.mEtCold.setSelection(coldViewHolder.mEtCold.getText().length());
                        break;
                    case R.id.mEtContent:
                        coldViewHolder.mEtContent.requestFocus();
                        coldViewHolder.mEtContent.setSelection(coldViewHolder.mEtContent.getText().length());
                        break;
                    case R.id.mEtCollection:
                        coldViewHolder.mEtCollection.requestFocus();
                        coldViewHolder.mEtCollection.setSelection(coldViewHolder.mEtCollection.getText().length());
                        break;
                    case R.id.mEtBank:
                        coldViewHolder.mEtBank.requestFocus();
                        coldViewHolder.mEtBank.setSelection(coldViewHolder.mEtBank.getText().length());
                        break;
                    case R.id.mEtBankAcc:
                        coldViewHolder.mEtBankAcc.requestFocus();
                        coldViewHolder.mEtBankAcc.setSelection(coldViewHolder.mEtBankAcc.getText().length());
                        break;
                }
            }
        } else {
            CodeViewHolder codeViewHolder = (CodeViewHolder) holder;
            switch (selectViewId) {
                case R.id.mEtCustomer:
                    codeViewHolder.mEtCustomer.addTextChangedListener(watcher);
                    break;
                case R.id.mEtPrice:
                    codeViewHolder.mEtPrice.addTextChangedListener(watcher);
                    break;
                case R.id.mEtCollection:
                    codeViewHolder.mEtCollection.addTextChangedListener(watcher);
                    break;
                case R.id.mEtBank:
                    codeViewHolder.mEtBank.addTextChangedListener(watcher);
                    break;
                case R.id.mEtBankAcc:
                    codeViewHolder.mEtBankAcc.addTextChangedListener(watcher);
                    break;
                case R.id.mEtInAcc:
                    codeViewHolder.mEtInAcc.addTextChangedListener(watcher);
                    break;
                case R.id.mEtSaleNo:
                    codeViewHolder.mEtSaleNo.addTextChangedListener(watcher);
                    break;
            }
            if (etFocusPos == codeViewHolder.getAdapterPosition()) {
                switch (selectViewId) {
                    case R.id.mEtCustomer:
                        codeViewHolder.mEtCustomer.requestFocus();
                        codeViewHolder.mEtCustomer.setSelection(codeViewHolder.mEtCustomer.getText().length());
                        break;
                    case R.id.mEtPrice:
                        codeViewHolder.mEtPrice.requestFocus();
                        codeViewHolder.mEtPrice.setSelection(codeViewHolder.mEtPrice.getText().length());
                        break;
                    case R.id.mEtCollection:
                        codeViewHolder.mEtCollection.requestFocus();
                        codeViewHolder.mEtCollection.setSelection(codeViewHolder.mEtCollection.getText().length());
                        break;
                    case R.id.mEtBank:
                        codeViewHolder.mEtBank.requestFocus();
                        codeViewHolder.mEtBank.setSelection(codeViewHolder.mEtBank.getText().length());
                        break;
                    case R.id.mEtBankAcc:
                        codeViewHolder.mEtBankAcc.requestFocus();
                        codeViewHolder.mEtBankAcc.setSelection(codeViewHolder.mEtBankAcc.getText().length());
                        break;
                    case R.id.mEtInAcc:
                        codeViewHolder.mEtInAcc.requestFocus();
                        codeViewHolder.mEtInAcc.setSelection(codeViewHolder.mEtInAcc.getText().length());
                        break;
                    case R.id.mEtSaleNo:
                        codeViewHolder.mEtSaleNo.requestFocus();
                        codeViewHolder.mEtSaleNo.setSelection(codeViewHolder.mEtSaleNo.getText().length());
                        break;
                }
            }
        }
    }

    /**
     * Undoes the attach step for the same column, so a row that scrolls away keeps no copy of the
     * watcher.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (id == 5) {
            ColdViewHolder coldViewHolder = (ColdViewHolder) holder;
            switch (selectViewId) {
                case R.id.mEtPrice:
                    coldViewHolder.mEtPrice.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtCold:
                    coldViewHolder.mEtCold.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtContent:
                    coldViewHolder.mEtContent.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtCollection:
                    coldViewHolder.mEtCollection.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtBank:
                    coldViewHolder.mEtBank.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtBankAcc:
                    coldViewHolder.mEtBankAcc.removeTextChangedListener(watcher);
                    // In cold rows the bank-account field also gives up focus as it leaves the
                    // window.
                    coldViewHolder.mEtBankAcc.clearFocus();
                    break;
            }
        } else {
            CodeViewHolder codeViewHolder = (CodeViewHolder) holder;
            switch (selectViewId) {
                case R.id.mEtCustomer:
                    codeViewHolder.mEtCustomer.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtPrice:
                    codeViewHolder.mEtPrice.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtCollection:
                    codeViewHolder.mEtCollection.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtBank:
                    codeViewHolder.mEtBank.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtBankAcc:
                    codeViewHolder.mEtBankAcc.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtInAcc:
                    codeViewHolder.mEtInAcc.removeTextChangedListener(watcher);
                    break;
                case R.id.mEtSaleNo:
                    codeViewHolder.mEtSaleNo.removeTextChangedListener(watcher);
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Receives the sum of all row prices after each price edit and each row removal.
     */
    public interface OnTotalListener {
        void totalPrice(Double total);
    }

    /**
     * Single watcher for every field. It reads selectViewId and etFocusPos at the moment of the
     * edit to decide which model field of which row to set.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text clears the field, and an empty price counts as 0.
            if (editable != null) {
                // No field has been focused yet, so there is no row to write to. Text set on any
                // field other than the focused one is not written.
                if (etFocusPos == -1 || focusedView == null || focusedView.getText() != editable) {
                    return;
                }
                // Cold rows: only the price edit changes the sum, so only that case calls
                // notifyTotal. For example, typing 12.5 into row 2's price sets
                // list.get(1).paymentPrice to 12.5 and sends the new total.
                if (id == 5) {
                    switch (selectViewId) {
                        case R.id.mEtPrice:
                            // The text is parsed as a double.
                            list.get(etFocusPos).paymentPrice = TextUtils.isEmpty(editable) ? 0 : Double.parseDouble(editable.toString());
                            notifyTotal();
                            break;
                        case R.id.mEtCold:
                            // Text columns are stored as typed, including empty strings.
                            list.get(etFocusPos).coldName = editable.toString();
                            break;
                        case R.id.mEtContent:
                            list.get(etFocusPos).content = editable.toString();
                            break;
                        case R.id.mEtCollection:
                            list.get(etFocusPos).collection = editable.toString();
                            break;
                        case R.id.mEtBank:
                            list.get(etFocusPos).bank = editable.toString();
                            break;
                        case R.id.mEtBankAcc:
                            list.get(etFocusPos).bankAccount = editable.toString();
                            break;
                    }
                } else {
                    // Code rows have customer, incoming-account and sale-number columns, and no
                    // cold or content columns.
                    switch (selectViewId) {
                        case R.id.mEtCustomer:
                            list.get(etFocusPos).customerName = editable.toString();
                            break;
                        case R.id.mEtPrice:
                            // The code layout stores its price in refundPrice, not paymentPrice.
                            // notifyTotal sums that field.
                            list.get(etFocusPos).refundPrice = TextUtils.isEmpty(editable) ? 0 : Double.parseDouble(editable.toString());
                            notifyTotal();
                            break;
                        case R.id.mEtCollection:
                            list.get(etFocusPos).collection = editable.toString();
                            break;
                        case R.id.mEtBank:
                            list.get(etFocusPos).bank = editable.toString();
                            break;
                        case R.id.mEtBankAcc:
                            list.get(etFocusPos).bankAccount = editable.toString();
                            break;
                        case R.id.mEtInAcc:
                            list.get(etFocusPos).originalBankAccount = editable.toString();
                            break;
                        case R.id.mEtSaleNo:
                            list.get(etFocusPos).salespersonBillNumber = editable.toString();
                            break;
                    }
                }
            }
        }
    };

    /**
     * Row views for the code layout. ButterKnife.bind fills the annotated fields from
     * layout_payment_code when the holder is built.
     */
    static class CodeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvNum)
        TextView mTvNum;
        @BindView(R.id.mTvSalesman)
        TextView mTvSalesman;
        @BindView(R.id.mLlSalesman)
        LinearLayout mLlSalesman;
        @BindView(R.id.mEtCustomer)
        EditText mEtCustomer;
        @BindView(R.id.mEtPrice)
        EditText mEtPrice;
        @BindView(R.id.mEtCollection)
        EditText mEtCollection;
        @BindView(R.id.mEtBank)
        EditText mEtBank;
        @BindView(R.id.mEtBankAcc)
        EditText mEtBankAcc;
        @BindView(R.id.mEtInAcc)
        EditText mEtInAcc;
        @BindView(R.id.mEtSaleNo)
        EditText mEtSaleNo;
        @BindView(R.id.mLLDelete)
        RelativeLayout mLLDelete;

        public CodeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run in the constructor so the fields are set before onBindViewHolder touches
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row views for the cold layout, filled from layout_payment_cold by ButterKnife.bind. There
     * are no salesman, customer, incoming-account or sale-number views.
     */
    static class ColdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvNum)
        TextView mTvNum;
        @BindView(R.id.mEtPrice)
        EditText mEtPrice;
        @BindView(R.id.mEtCold)
        EditText mEtCold;
        @BindView(R.id.mEtContent)
        EditText mEtContent;
        @BindView(R.id.mEtCollection)
        EditText mEtCollection;
        @BindView(R.id.mEtBank)
        EditText mEtBank;
        @BindView(R.id.mEtBankAcc)
        EditText mEtBankAcc;
        @BindView(R.id.mLLDelete)
        RelativeLayout mLLDelete;

        public ColdViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds at construction, before any bind or attach callback reads the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
