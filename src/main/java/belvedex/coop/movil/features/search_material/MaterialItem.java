/*
 * Wraps a material as a list item titled by its client code, with client, stock and description in
 * the text.
 */
package belvedex.coop.movil.features.search_material;

import belvedex.coop.common.dto.MaterialDto;
import belvedex.coop.movil.data.SimpleItem;

import java.text.DecimalFormat;

public class MaterialItem extends SimpleItem {
    public final MaterialDto material;

    public MaterialItem(MaterialDto material) {
        // The stock pattern groups thousands and keeps at most three decimals, using
        // default-locale separators: 1234567.8912 gives 1,234,567.891 and 0 gives 0. A null or
        // empty description shows as ---.
        super(
                material.getClientCode(),
                "Cliente: " + material.getClient() +
                        "\nTotal en existencia: " + new DecimalFormat("###,###,##0.###").format(material.getCurrentAmount()) +
                        "\nDescripción: " + (material.getDescription() == null || material.getDescription().isEmpty() ? "---" : material.getDescription())
        );

        this.material = material;
    }
}
