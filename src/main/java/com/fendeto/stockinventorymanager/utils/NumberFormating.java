package com.fendeto.stockinventorymanager.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Amounts as shown to the user: the stored currency symbol, then the amount grouped in thousands
 * with two decimals, for example "$ 1,234.00" or "$ -300.00".
 */
public class NumberFormating {

    public static String getFormatedAmount(BigDecimal amount) {
        return PrefManager.getCurrency() + new DecimalFormat("#,##0.00").format(amount);
    }
}
