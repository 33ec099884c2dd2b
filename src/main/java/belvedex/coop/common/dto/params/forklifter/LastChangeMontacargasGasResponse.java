/*
 * Returns two values, tanque as text and horometro as a BigDecimal, set together by the
 * constructor or separately by setters. BigDecimal keeps the reading's decimal digits exactly,
 * unlike a double.
 */
package belvedex.coop.common.dto.params.forklifter;

import java.math.BigDecimal;

public class LastChangeMontacargasGasResponse {

    String tanque;

    BigDecimal horometro;

    public LastChangeMontacargasGasResponse() {
    }

    public LastChangeMontacargasGasResponse(String tanque, BigDecimal horometro) {
        this.tanque = tanque;
        this.horometro = horometro;
    }

    public String getTanque() {
        return tanque;
    }

    public void setTanque(String tanque) {
        this.tanque = tanque;
    }

    public BigDecimal getHorometro() {
        return horometro;
    }

    public void setHorometro(BigDecimal horometro) {
        this.horometro = horometro;
    }

}
