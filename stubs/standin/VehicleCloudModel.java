/*
 * Stand-in for the vehicle cloud's car model resources (POST /cmp/my-vehicle/v1/vehicle-model-resources/query and the
 * archives it hands out): a plain stand-in. Part of VehicleCloud, registered by it. Each archive holds one part's
 * animations under carmodel/ (the folders the app's VehicleModelViewHolder loads), built at run time from vehicle.json's
 * "carModel" lines: "type folder colour x y w h dx dy", one solid shape of the part's colour at x,y (w x h) on a 360x200
 * car seen from above (front left, the left side on top), moved by dx,dy as the part opens. A "*" in the folder stands
 * for the door's window state (close, half, open).
 */
package standin;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class VehicleCloudModel {
    private VehicleCloudModel() {
    }

    static void register(StandInServer server) {
        // the car's model resources (VehicleModelResourceResp): an archive a part, its address and SHA-256 digest; none
        // for a car that is not the user's
        server.route("POST", "/cmp/my-vehicle/v1/vehicle-model-resources/query", request -> VehicleCloud.withUser(request, user -> {
            List<Object> resources = new ArrayList<>();
            String vin = request.json().has("vin") ? request.json().get("vin").getAsString() : null;
            if (VehicleCloud.vehiclesOf(user).contains(VehicleCloud.vehicle(vin))) {
                for (String type : parts().keySet()) {
                    Map<String, String> resource = new LinkedHashMap<>();
                    resource.put("resourceUrl", StandInServer.BASE_URL + "files/vehicle/model/" + type + ".zip");
                    resource.put("type", type);
                    resource.put("sha256Digest", AccountService.digest(archive(type)));
                    resources.add(resource);
                }
            }
            return StandInServer.ok(resources);
        }));
        server.route("GET", "/files/vehicle/model/(\\w+)\\.zip", request -> parts().containsKey(request.group(1))
                ? new StandInServer.Raw(200, "application/zip", archive(request.group(1)))
                : new StandInServer.Raw(404, "text/plain", new byte[0]));
    }

    /** vehicle.json's lines by part type, in the file's order. */
    private static Map<String, List<String[]>> parts() {
        Map<String, List<String[]>> parts = new LinkedHashMap<>();
        for (JsonElement line : StandInServer.data("vehicle").getAsJsonObject().getAsJsonArray("carModel")) {
            String[] fields = line.getAsString().split(" ");
            parts.computeIfAbsent(fields[0], type -> new ArrayList<>()).add(fields);
        }
        return parts;
    }

    /** The part's archive: for each of its folders, close_to_open and open_to_close (a fixed time, so a fixed digest). */
    private static byte[] archive(String type) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String[] part : parts().get(type)) {
                for (String state : part[1].contains("*") ? new String[] {"close", "half", "open"} : new String[] {""}) {
                    for (boolean opening : new boolean[] {true, false}) {
                        String folder = part[1].replace("*", state) + (opening ? "close_to_open" : "open_to_close");
                        ZipEntry entry = new ZipEntry("carmodel/" + folder + "/animation.json");
                        entry.setTime(315532800000L);
                        zip.putNextEntry(entry);
                        zip.write(animation(part, opening).getBytes(StandardCharsets.UTF_8));
                        zip.closeEntry();
                    }
                }
            }
        }
        return bytes.toByteArray();
    }

    /** A one-second Lottie animation: one solid layer of the part's colour moving between its closed and open places. */
    private static String animation(String[] part, boolean opening) {
        int x = Integer.parseInt(part[3]);
        int y = Integer.parseInt(part[4]);
        int[] closed = {x, y};
        int[] open = {x + Integer.parseInt(part[7]), y + Integer.parseInt(part[8])};
        int[] from = opening ? closed : open;
        int[] to = opening ? open : closed;
        return "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":360,\"h\":200,\"layers\":[{\"ty\":1,\"ind\":1,\"ip\":0,"
                + "\"op\":30,\"st\":0,\"sc\":\"" + part[2] + "\",\"sw\":" + part[5] + ",\"sh\":" + part[6] + ",\"ks\":{"
                + "\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"a\":{\"a\":0,\"k\":[0,0,0]},"
                + "\"s\":{\"a\":0,\"k\":[100,100,100]},\"p\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[" + from[0] + "," + from[1]
                + ",0]},{\"t\":30,\"s\":[" + to[0] + "," + to[1] + ",0]}]}}}]}";
    }
}
