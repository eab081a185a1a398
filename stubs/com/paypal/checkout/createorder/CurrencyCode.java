// Stand-in for the PayPal checkout SDK's CurrencyCode: the currencies PayPal takes, by ISO 4217 code.
package com.paypal.checkout.createorder;

public enum CurrencyCode {
    AUD, BRL, CAD, CNY, CZK, DKK, EUR, HKD, HUF, ILS, JPY, MYR, MXN, TWD, NZD, NOK, PHP, PLN, GBP, RUB, SGD, SEK,
    CHF, THB, USD
}
