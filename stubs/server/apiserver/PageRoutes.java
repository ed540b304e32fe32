package apiserver;

import java.util.Map;

/**
 * The server replacement's web pages that the app opens in its web screens: help, the coupon and
 * 阿豆 rules, the user agreement and privacy pages. One route a family of paths, each page plain
 * HTML whose heading says what it is; a page a family does not hold answers 404.
 */
final class PageRoutes {
    /** Each family's path up to its pages, and the heading of each page under it. */
    private static final Map<String, Map<String, String>> FAMILIES = Map.of(
            "questions/parent/", Map.of("helpCenter", "帮助中心"),
            "helpCenter/parent/", Map.of(
                    "report/listDescription", "测评报告说明",
                    "report/abilityReport", "能力报告说明",
                    "report/wrongQuestion", "错题报告说明",
                    "ability/description", "阅读能力说明",
                    "recommend/description", "推荐书目说明"),
            "coupon/parent/", Map.of("help", "优惠券使用说明", "couponRule", "优惠券规则"),
            "aidou/parent/", Map.of("aidouRule", "阿豆规则", "chargeRule", "充值规则"),
            "parent/protocol/1/", Map.of("registerProtocol", "用户协议", "privacyProtocol", "隐私政策"));

    private final ApiServer server;

    PageRoutes(ApiServer server) {
        this.server = server;
    }

    void register() {
        for (String family : FAMILIES.keySet()) {
            server.on("GET " + family + "*", call -> {
                String heading = FAMILIES.get(family).get(call.route.substring(family.length()));
                return heading == null ? null : ApiServer.html(heading, "<h1>" + heading + "</h1>");
            });
        }
    }
}
