/*
 * Maps one cyclic inventory row, joined to its operation, client, area and status, into a flat
 * record for the querier library. Each field is filled from a column, a joined column or an SQL
 * expression named in its annotation. Counts come in pairs of a first and a "Final" value, and the
 * percentages follow the same pattern. Field names must match the constants in
 * CyclicInventoryQueryDto_.
 */
package belvedex.coop.common.dto.queries.cyclic;

import com.belnovio.common.dto.AbstractDto;
import com.belnovio.querier.annotations.QuerierColumn;
import com.belnovio.querier.annotations.QuerierColumnId;
import com.belnovio.querier.annotations.QuerierJoin;
import com.belnovio.querier.annotations.QuerierTable;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * The joins chain from the base alias e: the operation by e.operation_id, then the client and
 * status from the operation, then the area from the client, so each alias must be declared before
 * a later join uses it.
 */
@Getter
@Setter
@QuerierTable(
        joins = {
                @QuerierJoin(name = "operation", alias = "ope", source = "e.operation_id"),
                @QuerierJoin(name = "client", alias = "cli", source = "ope.client_id"),
                @QuerierJoin(name = "area", alias = "are", source = "cli.area_id"),
                @QuerierJoin(name = "status", alias = "ost", source = "ope.openstatus_id")
        },
        name = "cyclicinventory",
        alias = "e"
)
public class CyclicInventoryQueryDto extends AbstractDto {
    @QuerierColumn
    int baseScanned;
    @QuerierColumn
    int basePlanned;
    @QuerierColumn
    int fives;
    @QuerierColumn
    int located;
    @QuerierColumn
    int badStowage;
    @QuerierColumn
    int damage;
    @QuerierColumn
    int accuracy;
    @QuerierColumn
    int badStowageFinal;
    @QuerierColumn
    int accuracyFinal;
    @QuerierColumn
    int damageFinal;
    @QuerierColumn
    int fivesFinal;
    @QuerierColumn
    int locatedFinal;
    @QuerierColumn
    BigDecimal damagePercent;
    @QuerierColumn
    BigDecimal badStowagePercent;
    @QuerierColumn
    BigDecimal accuracyPercent;
    @QuerierColumn
    BigDecimal locationPercent;
    @QuerierColumn
    BigDecimal damagePercentFinal;
    @QuerierColumn
    BigDecimal badStowagePercentFinal;
    @QuerierColumn
    BigDecimal accuracyPercentFinal;
    @QuerierColumn
    BigDecimal locationPercentFinal;
    // Marked as the identifier column; the constant ID in CyclicInventoryQueryDto_ refers to it.
    @QuerierColumnId
    int id;
    @QuerierColumn(value = "e.operation_id")
    int operationId;
    @QuerierColumn("ope.subtype")
    String operationSubtype;
    @QuerierColumn("ope.status")
    String operationStatus;
    @QuerierColumn("ope.folio")
    String operationFolio;

    // The creation date is read from the joined status row, not from the operation itself.
    @QuerierColumn("ost.date")
    LocalDateTime creationDate;
    @QuerierColumn("ope.client_id")
    int clientId;
    @QuerierColumn("cli.alias")
    String client;
    @QuerierColumn("cli.area_id")
    int areaId;
    @QuerierColumn("are.name")
    String area;
    // Computed in SQL rather than read from a column: a row whose operation has executive_id 108
    // gives 'Aleatorio', and any other value, including null, gives 'Programado'.
    @QuerierColumn(
            sql = "case when ope.executive_id = 108 then 'Aleatorio' else 'Programado' end"
    )
    String type;
    // The warehouse text is the operation's description column.
    @QuerierColumn(
            value = "ope.description"
    )
    String warehouse;

}
