package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server replacement's account endpoints: log in, the customer-service contacts, SMS codes,
 * binding a child and the logged-in parent's own information. It holds no private key for the
 * app's RSA public key, so it cannot read a password: it answers a login for a phone it knows and
 * refuses one it doesn't (a sign-in stand-in). Register and reset-password are not served: the app
 * cannot send them (README).
 */
final class AccountRoutes {
    private final ApiServer server;
    private final Store store;

    AccountRoutes(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("POST user/login", this::login);
        server.on("GET help/contactDetails", call -> ApiServer.rspReply("200", "成功", store.contacts));
        server.on("POST sms/getVerificationCode", this::sendCode);
        server.on("GET sms/checkCode", call -> {
            String sent = store.smsCodes.get(call.param("phoneNo"));
            return sent != null && sent.equals(call.param("code"))
                    ? ApiServer.reply("200", "验证成功", null)
                    : ApiServer.reply("203", "验证码错误", null);
        });
        server.on("POST children/bindByPhone", call -> server.session(call, user -> bindChild(call, user)));
        server.on("GET user/loadMyinformation", call -> server.session(call, user -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("nickname", user.nickname);
            data.put("gender", user.gender);
            data.put("avatar", user.avatar);
            return ApiServer.ok(data);
        }));
    }

    private Object login(ApiServer.Call call) {
        Store.User user = store.userByPhone(String.valueOf(call.param("loginNo")));
        if (user == null) return ApiServer.reply("201", "该账号未注册", null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nickname", user.nickname);
        data.put("gender", user.gender);
        data.put("avatar", user.avatar);
        data.put("token", store.newToken(user));
        data.put("childId", user.children.isEmpty() ? "0" : user.children.get(0));
        data.put("hasChild", user.children.isEmpty() ? "0" : "1");
        data.put("md5", Integer.toHexString(user.phone.hashCode()));
        return ApiServer.ok(data);
    }

    private Object sendCode(ApiServer.Call call) {
        String phone = call.param("phoneNo");
        boolean known = store.userByPhone(phone) != null;
        // Type 1 registers the phone, type 4 moves an account to it: both need a phone no one has.
        if (("1".equals(call.param("type")) || "4".equals(call.param("type"))) && known) return ApiServer.reply("201", "该手机号已注册，请直接登录", null);
        if ("3".equals(call.param("type")) && !known) return ApiServer.reply("202", "该手机号未注册", null);
        store.newSmsCode(phone);
        return ApiServer.reply("200", "验证码已发送", null);
    }

    private Object bindChild(ApiServer.Call call, Store.User user) {
        Store.Child child = store.childByPhone(String.valueOf(call.param("phoneNo")));
        if (child == null || !child.name.equals(call.param("childName"))) {
            return ApiServer.reply("201", "未找到该学生，请核对姓名和手机号", null);
        }
        if (!user.children.contains(child.id)) user.children.add(child.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("childrenId", child.id);
        return ApiServer.ok(data);
    }
}
