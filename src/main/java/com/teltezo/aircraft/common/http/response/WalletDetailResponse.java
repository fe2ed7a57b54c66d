/*
 * Holds a wallet summary parsed by Gson: a generic list of entries plus four int totals, each
 * mapped by its SerializedName. Instances are immutable and read only through getters. The mask
 * constructor fills in defaults for omitted arguments: null for the list and 0 for each total.
 */
package com.teltezo.aircraft.common.http.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class WalletDetailResponse<T> implements Serializable {
    @SerializedName("list")
    private final  List<T> list;
    @SerializedName("applyTotal")
    private final  int applyTotal;
    @SerializedName("incomeCash")
    private final  int incomeCash;
    @SerializedName("incomeTotal")
    private final  int incomeTotal;
    @SerializedName("rechargeBalance")
    private final  int rechargeBalance;

    public WalletDetailResponse() {
        this(null, 0, 0, 0, 0);
    }

    // each set bit in the mask replaces the matching argument with its default
    public WalletDetailResponse(List list, int incomeCash, int applyTotal, int incomeTotal, int rechargeBalance,
            int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order: list 1, incomeCash 2, applyTotal 4, incomeTotal 8,
        // rechargeBalance 0x10. For example, mask 0x12 zeroes incomeCash and rechargeBalance and
        // keeps the other three arguments.
        this((mask & 1) != 0 ? null : list,
                (mask & 2) != 0 ? 0 : incomeCash,
                (mask & 4) != 0 ? 0 : applyTotal,
                (mask & 8) != 0 ? 0 : incomeTotal,
                (mask & 0x10) != 0 ? 0 : rechargeBalance);
    }

    public WalletDetailResponse(  List<? extends T> list,  int incomeCash,  int applyTotal,  int incomeTotal,  int rechargeBalance) {
        // The caller's list is stored as is, under an unchecked cast to List<T>.
        this.list = (List<T>) list;
        this.incomeCash = incomeCash;
        this.applyTotal = applyTotal;
        this.incomeTotal = incomeTotal;
        this.rechargeBalance = rechargeBalance;
    }

    public final int getApplyTotal() {
        return this.applyTotal;
    }

    public final int getIncomeCash() {
        return this.incomeCash;
    }

    public final int getIncomeTotal() {
        return this.incomeTotal;
    }

    public final List<T> getList() {
        return this.list;
    }

    public final int getRechargeBalance() {
        return this.rechargeBalance;
    }
}
