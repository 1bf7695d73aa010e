package s4;

import org.json.JSONObject;

/** Stand-in for the ad SDK's one-input factories. */
public final class ap extends Factory {
    public ap(mt0<?> a, int kind) {
        super(kind, a);
    }

    public static ap b(mt0<?> a) {
        return new ap(a, 0);
    }

    public static ap c(mt0<?> a) {
        return new ap(a, 1);
    }

    public static ap e(mt0<?> a) {
        return new ap(a, 2);
    }

    public static ap g(mt0<?> a) {
        return new ap(a, 3);
    }

    public static ap h(mt0<?> a) {
        return new ap(a, 4);
    }

    public static ap i(mt0<?> a) {
        return new ap(a, 5);
    }

    public static ap j(mt0<?> a) {
        return new ap(a, 6);
    }

    public static ap k(mt0<?> a) {
        return new ap(a, 7);
    }

    public static ap n(mt0<?> a) {
        return new ap(a, 8);
    }

    public static ap o(mt0<?> a) {
        return new ap(a, 9);
    }

    public static ap p(mt0<?> a) {
        return new ap(a, 11);
    }

    public static ap t(mt0<?> a) {
        return new ap(a, 12);
    }

    @Override
    Object make(Object[] v) {
        switch (kind) {
            case 0:
                return new o9_2();
            case 1:
                return new JSONObject();
            case 2:
                return new ft();
            case 3:
                return new cu();
            case 4:
                return new lu();
            case 5:
                return new ou();
            case 6:
                return new tu();
            case 7:
                return new wu();
            case 8:
                return new lv();
            case 9:
                return new hw();
            case 10:
                return new ts();
            case 11:
                return new kw();
            case 12:
                return new rx();
            default:
                return new jv();
        }
    }
}
