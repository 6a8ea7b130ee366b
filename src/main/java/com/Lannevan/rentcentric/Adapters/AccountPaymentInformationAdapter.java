/*
 * Binds a list of customer credit cards into rows built from the card_account_credit_card layout.
 * The holder looks up the icon and number views once, and each bind then sets them from the card's
 * active and primary flags and its type string.
 */
package com.Lannevan.rentcentric.Adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Lannevan.rentcentric.Models.Responses.CustomerCreditCard;
import com.Lannevan.rentcentric.R;

import java.util.List;

public class AccountPaymentInformationAdapter extends RecyclerView.Adapter<AccountPaymentInformationAdapter.AccountPaymentInformationViewHolder>
{
    //region Fields
    private List<CustomerCreditCard> customerCreditCards;
    //endregion

    public AccountPaymentInformationAdapter(List<CustomerCreditCard> customerCreditCards) {
        // Stores the caller's list itself, not a copy, so later changes to it appear once the
        // RecyclerView is notified; a null list makes getItemCount throw.
        this.customerCreditCards = customerCreditCards;
    }

    @NonNull
    @Override
    public AccountPaymentInformationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return new AccountPaymentInformationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_account_credit_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountPaymentInformationViewHolder holder, int position) {
        // Rows that are not both active and primary show the inflated card icon and no number.
        if(customerCreditCards.get(position).getIsActive() && customerCreditCards.get(position).getIsPrimary())
        {
            // The type is matched by substring, so a type such as "Visa Debit" also gets the Visa
            // logo; Visa is tested before Master.
            if(customerCreditCards.get(position).getCCType().contains("Visa")){
                holder.ccImage.setImageResource(R.drawable.visa_logo);
            }
            else {
                // Types matching neither "Visa" nor "Master" show the inflated card icon.
                if(customerCreditCards.get(position).getCCType().contains("Master"))
                    holder.ccImage.setImageResource(R.drawable.master_card_logo);
                else
                    holder.ccImage.setImageResource(R.drawable.ic_credit_card);
            }
            // Only active primary cards show their number text.
            holder.ccNumber.setText(customerCreditCards.get(position).getCreditCardnumber());
        }
        else
        {
            // Both views are reset here because a recycled holder may still show an earlier card's
            // logo and number.
            holder.ccImage.setImageResource(R.drawable.ic_credit_card);
            holder.ccNumber.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return customerCreditCards.size();
    }

    class AccountPaymentInformationViewHolder extends RecyclerView.ViewHolder
    {
        //region Fields
        ImageView ccImage;
        TextView ccNumber;
        //endregion

        AccountPaymentInformationViewHolder(@NonNull View itemView)
        {
            super(itemView);

            // Views are looked up once per holder and reused on every bind.
            ccImage = itemView.findViewById(R.id.AccountCreditCardImage);
            ccNumber = itemView.findViewById(R.id.AccountCreditCardNumber);
        }
    }
}
