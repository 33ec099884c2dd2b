package belvedex.coop.common.bsi;

import belvedex.coop.common.dto.LineLocationDto;

/**
 * Grid of locations per production line.
 */
public interface LineLocationBsi {
	
	/**
	 * Grilla de ubicaciones por linea de producción
	 * @param id
	 * @param forkliftCant
	 * @param location
	 * @param lineId
	 * @param steps
	 * @return
	 */
	LineLocationDto create(int id, String forkliftCant, String location, int lineId, String steps);

	/**
	 * update has the same parameters as create but returns nothing. forkliftCant and steps are
	 * Strings even though their names sound numeric.
	 */
	void update(int id, String forkliftCant, String location, int lineId, String steps);

	void cancel(int lineLocationId);
}
