// Notification centre of the stand-in server: per-user notifications made from account and loan events, unread counts.
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Other flows add a notification with Messages.notify(user, entityType, "English|Indonesian title",
 * "English|Indonesian content", targetUrl); each is shown in the language of the request that reads it.
 */
final class Messages {
    private static int lastId;

    /** One notification (MsgContant). */
    static final class Notice {
        final int id;
        final String entityType;
        final String title;
        final String content;
        final String targetUrl;
        final long createTime = System.currentTimeMillis();

        Notice(int id, String entityType, String title, String content, String targetUrl) {
            this.id = id;
            this.entityType = entityType;
            this.title = title;
            this.content = content;
            this.targetUrl = targetUrl;
        }
    }

    static synchronized void notify(Store.User user, String entityType, String title, String content, String targetUrl) {
        user.notifications.add(new Notice(++lastId, entityType, title, content, targetUrl));
    }

    private static String text(Request request, String englishAndIndonesian) {
        String[] texts = englishAndIndonesian.split("\\|", 2);
        return request.indonesian() && texts.length > 1 ? texts[1] : texts[0];
    }

    private static int unread(Store.User user) {
        int count = 0;
        for (Notice notice : user.notifications) {
            if (notice.createTime > user.notificationsReadTime) {
                count++;
            }
        }
        return count;
    }

    /** GET v1/notification/user?page&pageSize: the user's notifications, newest first (a guest has none). */
    static Reply list(Request request) {
        List<Object> rows = new ArrayList<>();
        List<Notice> notices = request.user == null
                ? Collections.<Notice>emptyList() : new ArrayList<>(request.user.notifications);
        Collections.reverse(notices);
        for (Notice notice : notices) {
            boolean unread = notice.createTime > request.user.notificationsReadTime;
            rows.add(Reply.fields("id", notice.id, "title", text(request, notice.title),
                    "content", text(request, notice.content), "createTime", notice.createTime,
                    "targetUrl", notice.targetUrl, "entityType", notice.entityType, "entityId", notice.id,
                    "notificationCount", unread ? 1 : 0, "isPushNotification", 0, "isSmsNotification", 0));
        }
        return Reply.page(rows, Pages.number(request, "page", 1), Pages.number(request, "pageSize", 20));
    }

    /** GET v1/notification/updateTimeLine?type=1: everything received until now counts as read. */
    static Reply updateTimeline(Request request) {
        request.user.notificationsReadTime = System.currentTimeMillis();
        return Reply.ok(null);
    }

    /** GET v1/home-page/notification/count: unread counts; every notification here is a user one. */
    static Reply count(Request request) {
        int unread = request.user == null ? 0 : unread(request.user);
        return Reply.ok(Reply.fields("sysNotification", 0, "userNotification", unread));
    }
}
