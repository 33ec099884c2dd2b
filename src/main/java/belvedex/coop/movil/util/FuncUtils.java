/*
 * Formats container, container log and delivery time-slot data for display, and colors TextViews
 * by status. The two toStringContent methods build multi-line text with one labelled field per
 * line, joined by the platform line separator. The colorize methods map a status string or an
 * urgency flag to a dark text color on a light background of the same hue. In each of them, any
 * status not listed falls to the final color pair.
 */
package belvedex.coop.movil.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;

import org.apache.commons.lang3.StringUtils;

public class FuncUtils {

    /**
     * The first line holds the type, folio and business unit; for example, type "A", folio "7" and
     * unit "B" give "A - 7 / B". The rest depends on status: a container still to arrive shows its
     * estimated time and its programmed company and trailer, while any other container shows its
     * actual arrival, driver, truck and trailer.
     */
    public static String containerToStringContent(ContainerDto c) {
        String strLineSep = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder(c.getType());
        sb.append(" - ");
        sb.append(c.getFolio());
        sb.append(" / ");
        sb.append(c.getBusinessUnit());
        sb.append(strLineSep);

        // Only this exact status selects the pre-arrival fields, and getEstimatedArrival must be
        // non-null here because format is called on it directly.
        if ("Por Llegar".equals(c.getStatus())) {
            sb.append("Hora estimada: ");
            sb.append(c.getEstimatedArrival().format(Common.DayMonthHourFormat));
            sb.append(strLineSep);
            sb.append("Linea: ");
            // trimToEmpty turns null into an empty string, so a missing value leaves the label
            // empty instead of printing null.
            sb.append(StringUtils.trimToEmpty(c.getCompanyProgram()));
            sb.append(strLineSep);
            sb.append("CCF: ");
            sb.append(StringUtils.trimToEmpty(c.getTrailerProgram()));
            sb.append(strLineSep);
            sb.append("De ACME: ").append(c.isFromBelvedex() ? "SI" : "NO");
        } else {
            sb.append("Hora de llegada: ");
            sb.append(c.getArrival().format(Common.DayMonthHourFormat));
            sb.append(strLineSep);
            sb.append("Linea: ");
            // Company, truck number and truck plates are appended as they are, so a null value
            // prints as the text null.
            sb.append(c.getCompany());
            sb.append(strLineSep);
            sb.append("Chofer: ");
            sb.append(StringUtils.trimToEmpty(c.getDriver()));
            sb.append(strLineSep);
            sb.append("Transporte: ");
            sb.append(c.getTruckEconomicNumber());
            sb.append(" (Placas: ");
            sb.append(c.getTruckPlates());
            sb.append(")");
            sb.append(strLineSep);
            sb.append("CCF: ");
            sb.append(StringUtils.trimToEmpty(c.getTrailerEconomicNumber()));

            // Trailer plates appear only when non-null and non-empty, on the same line as the
            // trailer number.
            if (!TextUtils.isEmpty(c.getTrailerPlates())) {
                sb.append(" (Placas: ");
                sb.append(c.getTrailerPlates());
                sb.append(")");
            }

            // The gate line is added only when a gate allocation time exists; the gate value
            // itself is not checked.
            if (c.getGateAllocation() != null) {
                sb.append(strLineSep);
                sb.append("Rampa: ");
                sb.append(c.getGate());
                sb.append(" (");
                sb.append(c.getGateAllocation().format(Common.DayMonthHourFormat));
                sb.append(")");
            }
        }

        return sb.toString();
    }

    /**
     * "Por Llegar" is green, "Por Programar" yellow and "En Reparto" orange; any other status,
     * including null, is blue, because equals is called on the literal.
     */
    public static void colorizeContainerStatus(Context cxt,
                                               TextView tv,
                                               ContainerDto dto) {
        if ("Por Llegar".equals(dto.getStatus())) {
            tv.setTextColor(ContextCompat.getColor(cxt, R.color.md_green_800));
            tv.setBackgroundColor(ContextCompat.getColor(cxt, R.color.md_green_100));
        } else if ("Por Programar".equals(dto.getStatus())) {
            tv.setTextColor(ContextCompat.getColor(cxt, R.color.md_yellow_800));
            tv.setBackgroundColor(ContextCompat.getColor(cxt, R.color.md_yellow_100));
        } else if ("En Reparto".equals(dto.getStatus())) {
            tv.setTextColor(ContextCompat.getColor(cxt, R.color.md_orange_800));
            tv.setBackgroundColor(ContextCompat.getColor(cxt, R.color.md_orange_100));
        } else {
            tv.setTextColor(ContextCompat.getColor(cxt, R.color.md_blue_800));
            tv.setBackgroundColor(ContextCompat.getColor(cxt, R.color.md_blue_100));
        }
    }

    /**
     * "Nueva" is blue, "En Proceso" green and "En Pausa" yellow; any other status, including null,
     * is red.
     */
    public static void colorizeForklifterTaskStatus(Context cxt,
                                                    TextView tv,
                                                    ForklifterTaskDto dto) {
        if ("Nueva".equals(dto.getStatus())) {
            tv.setTextColor(ContextCompat.getColor(cxt, R.color.md_blue_800));
            tv.setBackgroundColor(ContextCompat.getColor(cxt, R.color.md_blue_100));
        } else if ("En Proceso".equals(dto.getStatus())) {
            tv.setTextColor(ContextCompat.getColor(cxt, R.color.md_green_800));
            tv.setBackgroundColor(ContextCompat.getColor(cxt, R.color.md_green_100));
        } else if ("En Pausa".equals(dto.getStatus())) {
            tv.setTextColor(ContextCompat.getColor(cxt, R.color.md_yellow_800));
            tv.setBackgroundColor(ContextCompat.getColor(cxt, R.color.md_yellow_100));
        } else {
            tv.setTextColor(ContextCompat.getColor(cxt, R.color.md_red_800));
            tv.setBackgroundColor(ContextCompat.getColor(cxt, R.color.md_red_100));
        }
    }

    /**
     * Urgent slots are red and all others are blue.
     */
    public static void colorizeDeliveryTimeslotStatus(Context cxt,
                                                      TextView tv,
                                                      DeliveryTimeSlotDto dto) {
        if (dto.isUrgent()) {
            tv.setTextColor(ContextCompat.getColor(cxt, R.color.md_red_800));
            tv.setBackgroundColor(ContextCompat.getColor(cxt, R.color.md_red_100));
        } else {
            tv.setTextColor(ContextCompat.getColor(cxt, R.color.md_blue_800));
            tv.setBackgroundColor(ContextCompat.getColor(cxt, R.color.md_blue_100));
        }
    }

    /**
     * With an end date, the result is the start formatted with day and hour, a dash, then only the
     * end time with no day; without one, it is just the start. The start date must be non-null
     * either way.
     */
    public static String formatStartDateDelivery(DeliveryTimeSlotDto task) {
        String str;
        if (task.getEndDate() != null) {
            str = task.getStartDate().format(Common.DayMonthStringHourFormat)
                + " - "
                + task.getEndDate().format(Common.HourMinuteFormat);
        } else {
            str = task.getStartDate().format(Common.DayMonthStringHourFormat);
        }
        return str;
    }

    /**
     * Follows the arrived branch of containerToStringContent, but takes the time from getCreation,
     * puts only the type on the first line and never adds a gate line.
     */
    public static String containerLogToStringContent(ContainerLogDto c) {
        String strLineSep = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder(c.getType());
        sb.append(strLineSep);
        sb.append("Hora de llegada: ");
        sb.append(c.getCreation().format(Common.DayMonthHourFormat));
        sb.append(strLineSep);
        sb.append("Linea: ");
        sb.append(c.getCompany());
        sb.append(strLineSep);
        sb.append("Chofer: ");
        sb.append(StringUtils.trimToEmpty(c.getDriver()));
        sb.append(strLineSep);
        sb.append("Transporte: ");
        sb.append(c.getTruckEconomicNumber());
        sb.append(" (Placas: ");
        sb.append(c.getTruckPlates());
        sb.append(")");
        sb.append(strLineSep);
        sb.append("CCF: ");
        sb.append(StringUtils.trimToEmpty(c.getTrailerEconomicNumber()));

        if (!TextUtils.isEmpty(c.getTrailerPlates())) {
            sb.append(" (Placas: ");
            sb.append(c.getTrailerPlates());
            sb.append(")");
        }

        return sb.toString();
    }

}
