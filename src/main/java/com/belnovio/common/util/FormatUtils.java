package com.belnovio.common.util;

import java.text.DecimalFormat;

public class FormatUtils {

    // Pads to at least two digits: 5 gives "05", 123 gives "123".
    public static final DecimalFormat TwoDigitsFormat = new DecimalFormat("00");
}
