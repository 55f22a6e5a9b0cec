// Session endpoints of the stand-in server: init-info (guest and user tokens), device fingermarks, FCM tokens.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Membership {
    private static final List<String> SMS_CHANNELS = Arrays.asList("sms_a", "sms_b");
    private static final String CUSTOMER_SERVICE_TEL = "1500888";
    /** Every liveness scene of the app (FaceType): each one asks for liveness, which the licence gates. */
    private static final List<String> LIVENESS_SCENES = Arrays.asList("kredito_bankcard_modify",
            "kredito_phone_modify", "kredito_nik_retrieve_nik", "kredito_nik_retrieve_phone");

    private final Store store;

    Membership(Store store) {
        this.store = store;
    }

    /**
     * GET v1/membership/user/init-info (InitInfoRec). A user token gets the user's profile and no
     * token; a known guest token gets itself back; no token or an unknown one gets a new guest token.
     */
    Reply initInfo(Request request) {
        String token = request.token();
        Store.User user = request.user;
        if (user == null && !request.guest) {
            token = store.newGuestToken();
        }
        Map<String, Object> info = Reply.fields(
                "isDisabled", user != null && user.disabled ? 1 : 0,
                "expireTime", store.expireTime(token),
                "smsChannels", SMS_CHANNELS,
                "topics", Arrays.asList("all", user == null ? "guest" : "user"),
                "customerServiceTel", CUSTOMER_SERVICE_TEL,
                "showRegLink", 1,
                "isLazadaLoginEnable", 1,
                "hasDisplayPayLater", 1,
                "biopsySwitchList", LIVENESS_SCENES,
                "appQueryIntervalTime", 5,
                "appQueryLimitTime", 10);
        if (user == null) {
            info.put("token", token);
            return Reply.ok(info);
        }
        info.putAll(Reply.fields(
                "mobilePhone", user.phone,
                "fullName", user.fullName,
                "nik", user.nik,
                "email", user.email,
                "gender", user.gender,
                "birthPlace", user.birthPlace,
                "birthDate", user.birthDate,
                "userIdentity", user.identity,
                "registrationTime", user.registrationTime,
                "hasLender", user.hasLender,
                "lenderAuditStatus", user.lenderAuditStatus,
                // The address the e-signature account is (or, before its registration, will be) activated at.
                "tekenajaEmail", user.tekenajaEmail.isEmpty() ? user.email : user.tekenajaEmail,
                "bindBankCard", user.bankCardBound ? "1" : "0",
                // The floating pendant of a signed-in user's home: the daily check-in.
                "enablePendant", 1,
                "pendantIconUrl", "http://" + request.header("Host") + "/images/pendant-10.png",
                "pendantUrl", "/webui-m-misc/three-integral-sign/index.html"));
        return Reply.ok(info);
    }

    /**
     * POST v2/fingermark/create and v2/fingermark/scenario (DeviceInfoEntity): answers the device's
     * fingermark, the one it sent if this server issued it, else one derived from its identifiers.
     */
    Reply fingermark(Request request) {
        JsonObject device = request.body.deepCopy();
        String fingermark = request.param("fingermark");
        if (!store.devices.containsKey(fingermark)) {
            fingermark = "fm" + StubServer.md5(request.param("androidId") + "|" + request.param("uuid") + "|"
                    + request.param("gaid") + "|" + request.param("brand") + "|" + request.param("model"));
        }
        device.addProperty("fingermark", fingermark);
        device.addProperty("mobilePhone", request.decrypted("mobilePhone"));
        device.addProperty("userAgent", request.header("User-Agent"));
        store.devices.put(fingermark, device);
        if (request.path.endsWith("scenario")) {
            store.scenes.add(device);
        }
        return Reply.ok(fingermark);
    }

    /** POST v1/common/fcm/token (FcmToken): kept per user, or per guest token before login. */
    Reply fcmToken(Request request) {
        if (request.param("fcmToken").isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "fcmToken is empty");
        }
        store.fcmTokens.put(request.user != null ? request.user.id : request.token(), request.body.deepCopy());
        return Reply.ok(request.param("fcmToken"));
    }
}
