/*
 * Event carrying a UserApi user info response, or an error. Three constructors take a core
 * exception, a REST error or a Throwable, and the fourth takes the response, each with a message
 * for BaseEventEntity.
 */
package cn.aldevia.vatti.event;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.core.XLinkCoreException;

public class EventUserInfoEntity extends BaseEventEntity<UserApi.UserInfoResponse> {
    public EventUserInfoEntity(XLinkCoreException error, String msg) {
        super(error, msg);
    }

    public EventUserInfoEntity(XLinkRestfulError.ErrorWrapper.Error error, String msg) {
        super(error, msg);
    }

    public EventUserInfoEntity(Throwable error, String msg) {
        super(error, msg);
    }

    /**
     * Success case: the response becomes the payload through the superclass.
     */
    public EventUserInfoEntity(UserApi.UserInfoResponse data, String msg) {
        super(data, msg);
    }
}
