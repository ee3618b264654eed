package backend;

import backend.BackendServer.HttpError;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import static backend.BackendServer.obj;
import static backend.RoutesUser.need;

/**
 * Billing service (bsvc) of the stand-in. Every checkout becomes a pending record in "payments"; the app's
 * report of the gateway result grants nothing. Only a test's own call to {@link #markPaid} marks a payment
 * made and grants it: courses into "enrollments", mock-test / eBook packages into "package_purchases",
 * educator plans into "user_subscriptions".
 */
public final class RoutesBilling {
    /** The collection each package type is priced from. */
    private static final String MOCKTEST_PACKAGES = "mock_packages", EBOOK_PACKAGES = "ebook_packages";
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

    private RoutesBilling() {
    }

    static void register(BackendServer b) {
        b.route("GET", "bsvc/api/credit/amount", true, r -> {
            double amount = amount(b, r);
            JsonObject out = new JsonObject(), settings = RoutesUser.settings(b);
            boolean sub = "teacher_subscription".equals(r.get("type"));
            double credits = Math.min(RoutesUser.balance(b, Kit.uid(r)), amount);
            if (credits > 0 && Kit.bool(settings, sub ? "allowTeacherSubscription" : "allowCourseCredit")) out.add("creditData", discount(b, r, credits, "credit", "credits from your balance"));
            JsonObject code = Kit.set(r.get("promo_identifier")) ? promoOwner(b, r.get("promo_identifier")) : null;
            String per = sub ? "receiverTeacherSubsCreditPer" : "receiverCourseCreditPer";
            if (code != null && !Kit.same(code, "user_id", Kit.uid(r)) && Kit.d(settings, per) > 0)
                out.add("receiverCredit", discount(b, r, Math.round(amount * Kit.d(settings, per)) / 100.0, "referral", "off with your friend's referral"));
            return obj("status", "success", "response", out);
        });
        b.route("GET", "bsvc/api/coupons/list", true, r -> coupons(b, r, null));
        b.route("GET", "bsvc/api/coupons/search", true, r -> coupons(b, r, String.valueOf(r.get("code")).trim()));
        b.route("GET", "bsvc/api/coupons/apply", true, r -> {
            for (JsonObject c : coupons(b, r, need(r, "code"))) {
                double off = Math.min(Kit.d(c, "discount"), amount(b, r));
                return obj("status", "success", "response", discount(b, r, off, "coupon", Kit.s(c, "description")));
            }
            throw new HttpError(404, "This coupon is not valid");
        });
        b.route("POST", "bsvc/api/package/payment", true, r -> {
            String type = need(r, "type"), id = need(r, "package_id");
            if (!type.equals("mocktest") && !type.equals("ebook")) throw new HttpError(422, "Unknown package type");
            JsonObject item = Kit.get(b, "ebook".equals(type) ? EBOOK_PACKAGES : MOCKTEST_PACKAGES, id);
            JsonObject held = Kit.holding(b, Kit.uid(r), type, id);
            if (held != null && (Kit.s(held, "expire_at") == null || Kit.s(held, "expire_at").compareTo(Kit.now()) > 0))
                throw new HttpError(409, "You already have this package");
            if ("free".equals(Kit.s(item, "type")) || Kit.d(item, "price") <= 0) throw new HttpError(422, "This package is free");
            JsonObject pay = payment(b, r, type, Kit.d(item, "price"), Kit.d(item, "tax"), Kit.s(item, "title"));
            pay.add("ebook".equals(type) ? "checkout_item_ebook" : "mocktest_checkout_Items", one(obj("ebook".equals(type) ? "package_details_ebook" : "mocktest_pkg_dtls", obj("title", Kit.s(item, "title")))));
            pay.addProperty("package_id", id);
            return checkout(b, r, pay);
        });
        b.route("POST", "bsvc/api/package/payment/update", true, r -> confirm(b, r));
        b.route("POST", "bsvc/api/subscription/teacher/checkout", true, r -> {
            JsonObject plan = Kit.get(b, "subscriptions", need(r, "subscription_id")), option = RoutesUser.option(b, need(r, "option_id"));
            if (option == null || !Kit.same(option, "teacher_subscription_id", Kit.s(plan, "id"))) throw new HttpError(404, "No such plan option");
            JsonObject now = RoutesUser.activeSubscription(b, Kit.uid(r), Kit.s(plan, "id"));
            JsonObject held = now == null ? null : RoutesUser.option(b, Kit.s(now, "option_id"));
            if (held != null && Kit.i(option, "month_validity") < Kit.i(held, "month_validity")) throw new HttpError(422, "Choose a plan at least as long as your current one");
            if (held != null && Kit.i(option, "month_validity") == Kit.i(held, "month_validity") && LocalDate.parse(Kit.s(now, "end_date")).isAfter(LocalDate.now().plusDays(7)))
                throw new HttpError(422, "You can renew this plan in its last 7 days");
            JsonObject pay = payment(b, r, "teacher_subscription", Kit.d(option, "payable_amount"), 0, Kit.s(plan, "title"));
            pay.addProperty("subscription_id", Kit.i(plan, "id"));
            pay.addProperty("option_id", Kit.i(option, "id"));
            pay.addProperty("sub_type", r.get("sub_type"));
            if (Kit.set(r.get("discount_token"))) pay.addProperty("discount", money(useToken(b, r, r.get("discount_token"), pay)));
            pay.addProperty("total", money(Kit.d(pay, "price") - Kit.d(pay, "discount")));
            return checkout(b, r, pay);
        });
        b.route("POST", "bsvc/api/subscription/teacher/payment/update", true, r -> confirm(b, r));
        b.route("POST", "bsvc/api/payment", true, r -> {
            List<JsonObject> cart = Kit.all(b, "cart", c -> Kit.same(c, "user_id", Kit.uid(r)));
            if (cart.isEmpty()) throw new HttpError(422, "Your cart is empty");
            double price = 0;
            JsonArray items = new JsonArray(), ids = new JsonArray();
            for (JsonObject c : cart) {
                JsonObject course = Kit.get(b, "courses", Kit.s(c, "course_id"));
                price += Kit.d(course, "amount");
                ids.add(Kit.i(course, "id"));
                items.add(obj("courseDetails", obj("courseName", Kit.s(course, "courseName"))));
            }
            JsonObject taxPct = b.find("settings", "id", "tax");
            JsonObject pay = payment(b, r, "course", price, Math.round(price * Kit.d(taxPct, "value")) / 100.0, items.size() + " course(s)");
            if (Kit.set(r.get("couponId"))) {
                JsonObject coupon = Kit.get(b, "coupons", r.get("couponId"));
                if (usedCoupon(b, Kit.uid(r), r.get("couponId"))) throw new HttpError(422, "You have already used this coupon");
                pay.addProperty("coupon_id", r.get("couponId"));
                pay.addProperty("discount", money(Math.min(Kit.d(coupon, "discount"), price)));
            }
            if (Boolean.parseBoolean(r.get("apply_promo"))) pay.addProperty("discount", money(Kit.d(pay, "discount") + useToken(b, r, r.get("promo_token"), pay)));
            pay.addProperty("total", money(Math.max(0, price + Kit.d(pay, "tax") - Kit.d(pay, "discount"))));
            pay.add("course_ids", ids);
            pay.add("courseCheckoutItems", items);
            JsonObject gw = gateway(b, r, pay);
            gw.addProperty("payuMoneyEnable", true);
            return gw;
        });
        b.route("POST", "bsvc/api/cart/payment", true, r -> confirm(b, r));
        b.route("POST", "bsvc/api/refund/{}", true, r -> {
            JsonObject p = Kit.get(b, "payments", r.param(0));
            if (!Kit.same(p, "user_id", Kit.uid(r))) throw new HttpError(404, "No such transaction");
            if (!"success".equals(Kit.s(p, "status")) || !"course".equals(Kit.s(p, "type"))
                    || LocalDateTime.parse(Kit.s(p, "created_at"), FMT).isBefore(LocalDateTime.now().minusHours(48)))
                throw new HttpError(422, "This transaction can't be refunded");
            p.addProperty("status", "refundinitiated");
            return obj("status", "success", "response", obj("msg", "Your refund has been initiated"));
        });
        b.route("GET", "bsvc/api/transactions", true, r -> {
            String type = "package".equals(r.get("type")) ? "mocktest" : Kit.set(r.get("type")) ? r.get("type") : "course";
            List<JsonObject> out = Kit.sorted(Kit.all(b, "payments", p -> Kit.same(p, "user_id", Kit.uid(r)) && type.equals(Kit.s(p, "type"))), null);
            return obj("status", "success", "response", Kit.page(out, r.getInt("page", 1), 10));
        });
        b.route("GET", "bsvc/api/settlement/pending/{}", true, r -> {
            RoutesUser.educatorOnly(r);
            if (!r.param(0).equals(Kit.uid(r))) throw new HttpError(403, "These are not your settlements");
            return obj("status", "success", "response", Kit.all(b, "settlements", s -> Kit.same(s, "user_id", Kit.uid(r)) && "pending".equals(Kit.s(s, "status"))));
        });
    }

    /**
     * Test-only: marks the payment with this txnid as made and grants what it bought. Nothing the app
     * calls reaches this.
     */
    public static void markPaid(BackendServer b, String txnid) {
        JsonObject p = b.find("payments", "txnid", txnid);
        if (p == null) throw new IllegalArgumentException("No payment " + txnid);
        if ("success".equals(Kit.s(p, "status"))) return;
        p.addProperty("status", "success");
        p.addProperty("paid_at", Kit.now());
        String user = Kit.s(p, "user_id"), type = Kit.s(p, "type");
        if ("course".equals(type)) {
            for (com.google.gson.JsonElement id : Kit.arr(p, "course_ids"))
                if (!Kit.enrolled(b, user, id.getAsString())) RoutesLearning.grantCourse(b, user, id.getAsString());
        } else if ("teacher_subscription".equals(type)) {
            JsonObject option = RoutesUser.option(b, Kit.s(p, "option_id")), now = RoutesUser.activeSubscription(b, user, Kit.s(p, "subscription_id"));
            String start = now == null ? Kit.today() : LocalDate.parse(Kit.s(now, "end_date")).plusDays(1).toString();
            b.insert("user_subscriptions", obj("user_id", Kit.i(p, "user_id"), "subscription_id", Kit.i(p, "subscription_id"), "option_id", Kit.i(option, "id"),
                    "start_date", start, "end_date", RoutesUser.plusMonths(start, Kit.i(option, "month_validity")), "txnid", txnid, "created_at", Kit.now()));
        } else {
            RoutesLearning.grantPackage(b, user, type, Kit.s(p, "package_id"), Kit.s(p, "id"));
        }
        if (p.has("coupon_id")) b.insert("used_coupons", obj("user_id", Kit.i(p, "user_id"), "coupon_id", Kit.s(p, "coupon_id"), "txnid", txnid));
        for (JsonObject t : Kit.all(b, "discount_tokens", t -> txnid.equals(Kit.s(t, "txnid")) && "credit".equals(Kit.s(t, "kind"))))
            b.insert("credits", obj("user_id", Kit.i(p, "user_id"), "name", "Used on payment " + txnid, "type", "debit", "transactionType", "purchase",
                    "credits", Kit.s(t, "amount"), "created_at", Kit.now()));
    }

    /** The gateway's answer as the app reports it: stored, but only a payment marked made by a test counts. */
    private static Object confirm(BackendServer b, Req r) {
        JsonObject p = b.find("payments", "txnid", need(r, "txnid"));
        if (p == null || !Kit.same(p, "user_id", Kit.uid(r))) throw new HttpError(404, "No such transaction");
        p.add("reported", r.body.deepCopy());
        if ("success".equals(Kit.s(p, "status"))) return RoutesUser.ok("Payment confirmed");
        if ("SUCCESS".equalsIgnoreCase(r.get("txnStatus"))) throw new HttpError(402, "The payment has not been received");
        p.addProperty("status", "failed");
        return Kit.status("failed", "Payment failed");
    }

    private static JsonObject payment(BackendServer b, Req r, String type, double price, double tax, String title) {
        JsonObject p = b.insert("payments", obj("user_id", Kit.i(r.user, "id"), "type", type, "title", title, "price", money(price), "tax", money(tax),
                "discount", "0", "total", money(price + tax), "status", "pending", "created_at", Kit.now()));
        p.addProperty("txnid", "TXN" + Kit.s(p, "id"));
        p.addProperty("createdAt", Kit.s(p, "created_at"));
        return p;
    }

    private static JsonObject checkout(BackendServer b, Req r, JsonObject pay) {
        return obj("status", "success", "data", obj("checkout", obj("price", Kit.s(pay, "price"), "tax", Kit.s(pay, "tax"), "discount", Kit.s(pay, "discount")),
                "payudata", gateway(b, r, pay)));
    }

    /** The coupons the user may still use (one code, or all when code is null). */
    private static List<JsonObject> coupons(BackendServer b, Req r, String code) {
        return Kit.all(b, "coupons", c -> !"0".equals(Kit.s(c, "active")) && (code == null || code.equalsIgnoreCase(Kit.s(c, "code")))
                && !usedCoupon(b, Kit.uid(r), Kit.s(c, "id")));
    }

    private static boolean usedCoupon(BackendServer b, String userId, String couponId) {
        return !Kit.all(b, "used_coupons", u -> Kit.same(u, "user_id", userId) && Kit.same(u, "coupon_id", couponId)).isEmpty();
    }

    private static JsonObject gateway(BackendServer b, Req r, JsonObject p) {
        String back = b.baseUrl() + "bsvc/api/payment/" + Kit.s(p, "txnid");
        return obj("amount", Kit.s(p, "total"), "txnid", Kit.s(p, "txnid"), "phone", Kit.s(r.user, "phone"), "productinfo", Kit.s(p, "title"),
                "firstname", Kit.s(r.user, "name"), "email", Kit.s(r.user, "email"), "surl", back + "/success", "furl", back + "/failure");
    }

    /** A discount offer as CreditData; its token is redeemed by the payment that quotes it. */
    private static JsonObject discount(BackendServer b, Req r, double amount, String kind, String message) {
        JsonObject t = b.insert("discount_tokens", obj("user_id", Kit.i(r.user, "id"), "kind", kind, "amount", money(amount), "token", RoutesUser.token(), "created_at", Kit.now()));
        return obj("dicountMaxAmount", amount, "dicountToken", Kit.s(t, "token"), "dicountType", kind, "message", message);
    }

    private static double useToken(BackendServer b, Req r, String token, JsonObject pay) {
        JsonObject t = b.find("discount_tokens", "token", token);
        if (t == null || !Kit.same(t, "user_id", Kit.uid(r)) || t.has("txnid")) throw new HttpError(422, "This offer is no longer valid");
        t.addProperty("txnid", Kit.s(pay, "txnid"));
        return Math.min(Kit.d(t, "amount"), Kit.d(pay, "price"));
    }

    /** The price a discount is worked out on: the amount sent, else the plan option's price. */
    private static double amount(BackendServer b, Req r) {
        if (Kit.set(r.get("amount"))) return Double.parseDouble(r.get("amount"));
        JsonObject option = RoutesUser.option(b, r.get("option_id"));
        if (option == null) throw new HttpError(422, "The amount field is required");
        return Kit.d(option, "payable_amount");
    }

    private static JsonObject promoOwner(BackendServer b, String identifier) {
        JsonObject p = b.find("promocodes", "token", identifier);
        return p != null ? p : b.find("promocodes", "promo_code", identifier);
    }

    private static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }
}
