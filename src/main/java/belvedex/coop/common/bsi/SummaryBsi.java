/*
 * Declares material summary calculations: updating the CFR figure from a box total, and computing
 * or replacing material rotation, filtered by area, material, category and body with range and
 * minimum bounds.
 */
package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.params.summary.ReplacePeriodResponse;
import belvedex.coop.common.dto.summary.MaterialRotationDto;

import java.math.BigDecimal;
import java.util.List;

public interface SummaryBsi {

	int updateMaterialCfr(int materialId, int bodyId, int totalBoxes);
	
	List<MaterialRotationDto> calculateMaterialRotation(int areaId, int materialId, int categoryId, int bodyId, BigDecimal range, BigDecimal minimum);
	ReplacePeriodResponse replaceMaterialRotation(int areaId, int materialId, int categoryId, int bodyId, BigDecimal range, BigDecimal minimum);
}
