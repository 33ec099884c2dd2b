/*
 * Groups a list of BlockInfoDto and a list of MaterialAmountDto under one location string. The
 * setters store the given references and the getters return them without copying, so caller and
 * object share the same lists.
 */
package belvedex.coop.common.dto.operation;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class LocationInfoDto implements Serializable {
    String location;

    List<BlockInfoDto> blocks;

    List<MaterialAmountDto> materialAmounts;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<BlockInfoDto> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<BlockInfoDto> blocks) {
        this.blocks = blocks;
    }

    public List<MaterialAmountDto> getMaterialAmounts() {
        return materialAmounts;
    }

    public void setMaterialAmounts(List<MaterialAmountDto> materialAmounts) {
        this.materialAmounts = materialAmounts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocationInfoDto that = (LocationInfoDto) o;
        // List equality is element by element in order, so the same blocks in a different order
        // make two instances unequal; two null lists count as equal.
        return Objects.equals(location, that.location) && Objects.equals(blocks, that.blocks) && Objects.equals(materialAmounts, that.materialAmounts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(location, blocks, materialAmounts);
    }

    @Override
    public String toString() {
        return "LocationInfoDto{" +
                "location='" + location + '\'' +
                ", blocks=" + blocks +
                ", materialAmounts=" + materialAmounts +
                '}';
    }
}
