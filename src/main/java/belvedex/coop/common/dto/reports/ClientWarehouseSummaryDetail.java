/*
 * Holds one client warehouse's total within a material summary, and sum adds an amount into it in
 * place.
 */
package belvedex.coop.common.dto.reports;

import com.belnovio.common.util.NumericUtils;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

/**
 * Jackson writes every property, so a null total still appears in the JSON.
 */
@JsonInclude(JsonInclude.Include.ALWAYS)
public class ClientWarehouseSummaryDetail {
    String clientWarehouse;
    BigDecimal total;

    public ClientWarehouseSummaryDetail(
            String clientWarehouse,

            BigDecimal total
    ) {
        this.clientWarehouse = clientWarehouse;
        this.total = total;
    }

    /**
     * Replaces total with the result of NumericUtils.bgAdd on the current total and the amount, so
     * repeated calls accumulate.
     */
    public void sum(BigDecimal amount) {
        this.total = NumericUtils.bgAdd(this.total, amount);
    }

    public String getClientWarehouse() {
        return clientWarehouse;
    }

    public void setClientWarehouse(String clientWarehouse) {
        this.clientWarehouse = clientWarehouse;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }
}
