/*
 * Wraps the dialog_invoice layout as a LinearLayout root with fixed references to 24 child views:
 * 12 EditTexts, 7 TextViews, 2 ImageViews and 3 LinearLayouts. Both inflate methods inflate the
 * layout detached, add it to the parent only on request, and pass it to bind. bind walks the 24
 * ids in a fixed order, one nested check per id, and calls the private constructor only when every
 * lookup found a view. Any absent id stops the walk and raises NullPointerException naming that
 * id, so a caller never receives a partly filled binding.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogInvoiceBinding implements ViewBinding {
    /**
     * The same object bind received, kept as a LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * TextView under R.id.apply_for, the first id bind checks; if it is absent no other id is
     * looked up.
     */
    @NonNull
    public final TextView applyFor;

    /**
     * ImageView under R.id.close_iv, second in bind's order.
     */
    @NonNull
    public final ImageView closeIv;

    /**
     * First of the eight EditTexts with enterprise_ prefixed ids, third in bind's order.
     */
    @NonNull
    public final EditText enterpriseAddressEt;

    /**
     * EditText under R.id.enterprise_bank_et, fourth lookup.
     */
    @NonNull
    public final EditText enterpriseBankEt;

    /**
     * EditText under R.id.enterprise_bank_num_et, fifth lookup.
     */
    @NonNull
    public final EditText enterpriseBankNumEt;

    /**
     * LinearLayout under R.id.enterprise_ll, sixth lookup; bind checks only that it exists, not
     * which of the other views sit inside it.
     */
    @NonNull
    public final LinearLayout enterpriseLl;

    /**
     * EditText under R.id.enterprise_mailbox_et, seventh lookup.
     */
    @NonNull
    public final EditText enterpriseMailboxEt;

    /**
     * EditText under R.id.enterprise_name_et, eighth lookup.
     */
    @NonNull
    public final EditText enterpriseNameEt;

    /**
     * EditText under R.id.enterprise_num_et, ninth lookup.
     */
    @NonNull
    public final EditText enterpriseNumEt;

    /**
     * EditText under R.id.enterprise_phone_et, tenth lookup.
     */
    @NonNull
    public final EditText enterprisePhoneEt;

    /**
     * EditText under R.id.enterprise_tax_et, eleventh lookup and the last of the enterprise_
     * EditTexts.
     */
    @NonNull
    public final EditText enterpriseTaxEt;

    /**
     * TextView under R.id.heading_type_enterprise, twelfth lookup.
     */
    @NonNull
    public final TextView headingTypeEnterprise;

    /**
     * TextView under R.id.heading_type_person, thirteenth lookup.
     */
    @NonNull
    public final TextView headingTypePerson;

    /**
     * Second ImageView, under R.id.input_disable_iv, fourteenth lookup.
     */
    @NonNull
    public final ImageView inputDisableIv;

    /**
     * TextView under R.id.ordinary_invoice_tv, fifteenth lookup.
     */
    @NonNull
    public final TextView ordinaryInvoiceTv;

    /**
     * First of the four person_ prefixed EditTexts, sixteenth lookup.
     */
    @NonNull
    public final EditText personCardEt;

    /**
     * LinearLayout under R.id.person_ll, seventeenth lookup; like enterpriseLl, its children are
     * not checked against it.
     */
    @NonNull
    public final LinearLayout personLl;

    /**
     * EditText under R.id.person_mailbox_et, eighteenth lookup.
     */
    @NonNull
    public final EditText personMailboxEt;

    /**
     * EditText under R.id.person_name_et, nineteenth lookup.
     */
    @NonNull
    public final EditText personNameEt;

    /**
     * EditText under R.id.person_num_et, twentieth lookup and the last EditText bind needs.
     */
    @NonNull
    public final EditText personNumEt;

    /**
     * TextView under R.id.special_invoice_tv, twenty-first lookup.
     */
    @NonNull
    public final TextView specialInvoiceTv;

    /**
     * Third LinearLayout, under R.id.status_ll, twenty-second lookup.
     */
    @NonNull
    public final LinearLayout statusLl;

    /**
     * TextView under R.id.status_tv, twenty-third lookup.
     */
    @NonNull
    public final TextView statusTv;

    /**
     * TextView under R.id.title_tv, the final lookup; it is checked only when all 23 before it
     * were found.
     */
    @NonNull
    public final TextView titleTv;

    /**
     * Shortcut for inflating with no parent; the result is not attached anywhere and has no
     * parent-derived layout params.
     */
    @NonNull
    public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so addView below is the only attaching step; the same inflated
        // view is then bound whether or not it was attached.
        View root = inflater.inflate(R.layout.dialog_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so the only way in is bind, which passes 25 views all checked non-null. The
     * argument order must match the field list exactly: with 12 EditTexts and 7 TextViews,
     * swapping two of the same type still compiles but wires the wrong view.
     */
    private DialogInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView applyFor,
                                 @NonNull ImageView closeIv, @NonNull EditText enterpriseAddressEt,
                                 @NonNull EditText enterpriseBankEt, @NonNull EditText enterpriseBankNumEt,
                                 @NonNull LinearLayout enterpriseLl, @NonNull EditText enterpriseMailboxEt,
                                 @NonNull EditText enterpriseNameEt, @NonNull EditText enterpriseNumEt,
                                 @NonNull EditText enterprisePhoneEt, @NonNull EditText enterpriseTaxEt,
                                 @NonNull TextView headingTypeEnterprise, @NonNull TextView headingTypePerson,
                                 @NonNull ImageView inputDisableIv, @NonNull TextView ordinaryInvoiceTv,
                                 @NonNull EditText personCardEt, @NonNull LinearLayout personLl,
                                 @NonNull EditText personMailboxEt, @NonNull EditText personNameEt,
                                 @NonNull EditText personNumEt, @NonNull TextView specialInvoiceTv,
                                 @NonNull LinearLayout statusLl, @NonNull TextView statusTv,
                                 @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.applyFor = applyFor;
        this.closeIv = closeIv;
        this.enterpriseAddressEt = enterpriseAddressEt;
        this.enterpriseBankEt = enterpriseBankEt;
        this.enterpriseBankNumEt = enterpriseBankNumEt;
        this.enterpriseLl = enterpriseLl;
        this.enterpriseMailboxEt = enterpriseMailboxEt;
        this.enterpriseNameEt = enterpriseNameEt;
        this.enterpriseNumEt = enterpriseNumEt;
        this.enterprisePhoneEt = enterprisePhoneEt;
        this.enterpriseTaxEt = enterpriseTaxEt;
        this.headingTypeEnterprise = headingTypeEnterprise;
        this.headingTypePerson = headingTypePerson;
        this.inputDisableIv = inputDisableIv;
        this.ordinaryInvoiceTv = ordinaryInvoiceTv;
        this.personCardEt = personCardEt;
        this.personLl = personLl;
        this.personMailboxEt = personMailboxEt;
        this.personNameEt = personNameEt;
        this.personNumEt = personNumEt;
        this.specialInvoiceTv = specialInvoiceTv;
        this.statusLl = statusLl;
        this.statusTv = statusTv;
        this.titleTv = titleTv;
    }

    /**
     * Searches rootView's children for each id; the order here decides which id is reported when
     * several are missing.
     */
    @NonNull
    public static DialogInvoiceBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that, on any failure, it still holds the id that
        // just came back null.
        id = R.id.apply_for;
        TextView applyFor = ViewBindings.findChildViewById(rootView, id);
        if (applyFor != null) {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv != null) {
                id = R.id.enterprise_address_et;
                EditText enterpriseAddressEt = ViewBindings.findChildViewById(rootView, id);
                if (enterpriseAddressEt != null) {
                    id = R.id.enterprise_bank_et;
                    EditText enterpriseBankEt = ViewBindings.findChildViewById(rootView, id);
                    if (enterpriseBankEt != null) {
                        id = R.id.enterprise_bank_num_et;
                        EditText enterpriseBankNumEt = ViewBindings.findChildViewById(rootView, id);
                        if (enterpriseBankNumEt != null) {
                            id = R.id.enterprise_ll;
                            LinearLayout enterpriseLl = ViewBindings.findChildViewById(rootView, id);
                            if (enterpriseLl != null) {
                                id = R.id.enterprise_mailbox_et;
                                EditText enterpriseMailboxEt = ViewBindings.findChildViewById(rootView, id);
                                if (enterpriseMailboxEt != null) {
                                    id = R.id.enterprise_name_et;
                                    EditText enterpriseNameEt = ViewBindings.findChildViewById(rootView, id);
                                    if (enterpriseNameEt != null) {
                                        id = R.id.enterprise_num_et;
                                        EditText enterpriseNumEt = ViewBindings.findChildViewById(rootView, id);
                                        if (enterpriseNumEt != null) {
                                            id = R.id.enterprise_phone_et;
                                            EditText enterprisePhoneEt = ViewBindings.findChildViewById(rootView, id);
                                            if (enterprisePhoneEt != null) {
                                                id = R.id.enterprise_tax_et;
                                                EditText enterpriseTaxEt = ViewBindings.findChildViewById(rootView, id);
                                                // Passing this check means all eight enterprise_
                                                // EditTexts and enterprise_ll have been found.
                                                if (enterpriseTaxEt != null) {
                                                    id = R.id.heading_type_enterprise;
                                                    TextView headingTypeEnterprise = ViewBindings.findChildViewById(rootView,
                                                            id);
                                                    if (headingTypeEnterprise != null) {
                                                        id = R.id.heading_type_person;
                                                        TextView headingTypePerson = ViewBindings.findChildViewById(rootView,
                                                                id);
                                                        if (headingTypePerson != null) {
                                                            id = R.id.input_disable_iv;
                                                            ImageView inputDisableIv = ViewBindings.findChildViewById(rootView,
                                                                    id);
                                                            if (inputDisableIv != null) {
                                                                id = R.id.ordinary_invoice_tv;
                                                                TextView ordinaryInvoiceTv = ViewBindings.findChildViewById(rootView,
                                                                        id);
                                                                if (ordinaryInvoiceTv != null) {
                                                                    id = R.id.person_card_et;
                                                                    EditText personCardEt = ViewBindings.findChildViewById(rootView,
                                                                            id);
                                                                    if (personCardEt != null) {
                                                                        id = R.id.person_ll;
                                                                        LinearLayout personLl = ViewBindings.findChildViewById(
                                                                                rootView, id);
                                                                        if (personLl != null) {
                                                                            id = R.id.person_mailbox_et;
                                                                            EditText personMailboxEt = ViewBindings.findChildViewById(rootView,
                                                                                    id);
                                                                            if (personMailboxEt != null) {
                                                                                id = R.id.person_name_et;
                                                                                EditText personNameEt = ViewBindings.findChildViewById(rootView,
                                                                                        id);
                                                                                if (personNameEt != null) {
                                                                                    id = R.id.person_num_et;
                                                                                    EditText personNumEt = ViewBindings.findChildViewById(rootView,
                                                                                            id);
                                                                                    // From here on all twelve EditTexts are in hand;
                                                                                    // only the last four lookups remain.
                                                                                    if (personNumEt != null) {
                                                                                        id = R.id.special_invoice_tv;
                                                                                        TextView specialInvoiceTv = ViewBindings.findChildViewById(rootView,
                                                                                                id);
                                                                                        if (specialInvoiceTv != null) {
                                                                                            id = R.id.status_ll;
                                                                                            LinearLayout statusLl = ViewBindings.findChildViewById(
                                                                                                    rootView, id);
                                                                                            if (statusLl != null) {
                                                                                                id = R.id.status_tv;
                                                                                                TextView statusTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (statusTv != null) {
                                                                                                    id = R.id.title_tv;
                                                                                                    TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (titleTv != null) {
                                                                                                        // Reached only at depth 24, with every lookup
                                                                                                        // non-null; the cast requires the root itself to be
                                                                                                        // a LinearLayout.
                                                                                                        return new DialogInvoiceBinding((LinearLayout) rootView
                                                                                                        , applyFor
                                                                                                        , closeIv,
                                                                                                                enterpriseAddressEt, enterpriseBankEt, enterpriseBankNumEt,
                                                                                                                enterpriseLl, enterpriseMailboxEt, enterpriseNameEt,
                                                                                                                enterpriseNumEt, enterprisePhoneEt, enterpriseTaxEt,
                                                                                                                headingTypeEnterprise, headingTypePerson, inputDisableIv
                                                                                                                , ordinaryInvoiceTv, personCardEt, personLl, personMailboxEt,
                                                                                                                personNameEt, personNumEt, specialInvoiceTv, statusLl,
                                                                                                                statusTv, titleTv);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if person_ll, the 17th lookup, is missing, id equals R.id.person_ll, and
        // getResourceName turns it into the package:type/entry string appended to the message; ids
        // after it are never checked.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
