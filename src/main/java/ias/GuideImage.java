package ias;

/**
 * The guide image of each service guide screen, by its path on the content backend.
 */
public enum GuideImage {
    CABIN_SCREEN("cmp/resource/guide/cabin_screen.png"),
    PARKING_INSURANCE("cmp/resource/guide/parking_insurance.png"),
    SMART_Q_A("cmp/resource/guide/smart_q_a.png"),
    FindCar("cmp/resource/guide/find_car.png"),
    VPD("cmp/resource/guide/vpd.png");

    private final String path;

    GuideImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
