package standin.coopserver;

import belvedex.coop.common.dto.BlockDto;
import belvedex.coop.common.dto.MaterialDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in server: material and block look-up (seed/lookup.json). A material matches
 * a searched code when its client code contains it, ignoring case. Its current amount is the sum,
 * over its blocks, of units per parcel times current count. A material's blocks are those still
 * in stock (current count above 0); a block takes the code, client and description of its
 * material.
 */
public class LookupRoutes implements CoopServer.Routes {
    /** The seed file: materials and their blocks. */
    public record Seed(List<MaterialDto> materials, List<BlockDto> blocks) {
    }

    private List<MaterialDto> materials;
    private List<BlockDto> blocks;

    @Override
    public void register(CoopServer server) {
        Seed seed = server.seed("lookup.json", Seed.class);
        materials = seed.materials();
        blocks = seed.blocks();
        for (BlockDto block : blocks) {
            MaterialDto material = materials.stream().filter(m -> m.getId() == block.getMaterialId()).findFirst().orElseThrow();
            block.setMaterial(material.getClientCode());
            block.setClientId(material.getClientId());
            block.setClient(material.getClient());
            block.setDescription(material.getDescription());
        }

        server.route("GET", "materials", x -> {
            String code = x.query("code").toLowerCase(Locale.ROOT);
            List<MaterialDto> found = materials.stream()
                    .filter(m -> m.getClientCode().toLowerCase(Locale.ROOT).contains(code)).toList();
            found.forEach(m -> m.setCurrentAmount(blocksOf(m.getId()).stream()
                    .map(b -> b.getUnitsPerParcel().multiply(BigDecimal.valueOf(b.getCurrentCount())))
                    .reduce(BigDecimal.ZERO, BigDecimal::add)));
            return found;
        });
        server.route("GET", "materials/{materialId}/blocks", x -> blocksOf(x.pathInt("materialId")));
        server.route("GET", "blocks/{blockId}", x -> {
            long id = Long.parseLong(x.path("blockId"));
            return blocks.stream().filter(b -> b.getId() == id).findFirst().<Object>map(b -> b).orElse(CoopServer.NO_CONTENT);
        });
    }

    /** The blocks of a material that are still in stock. */
    private List<BlockDto> blocksOf(int materialId) {
        return blocks.stream().filter(b -> b.getMaterialId() == materialId && b.getCurrentCount() > 0).toList();
    }
}
