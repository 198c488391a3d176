/*
 * Declares the family-related HTTP calls for Retrofit: each method posts a JSON body to a fixed
 * path and resumes with a NetResultData wrapper. The trailing Continuation makes every method a
 * Kotlin suspend call, so callers must invoke it from a coroutine; the Object return is either the
 * result or the coroutine suspension marker. The calls cover family lists and membership,
 * invitations, area and city lookup, environment devices, weather and silent-upgrade settings.
 */
package cn.aldevia.vatti.business.family.api;

import cn.aldevia.vatti.base.net.model.BaseRequestParam;
import cn.aldevia.vatti.base.net.model.NetResultData;
import cn.aldevia.vatti.bean.alipush.AliPushInviteMessage;
import cn.aldevia.vatti.business.family.api.model.FamilyAdCodeDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyAreaDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyAutoOtaDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyAutoOtaRequestDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyCreateRequestDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyDeleteMemberDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyEnvDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyEnvDevListDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyEnvDevRequestDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyIDRequestDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyInvCodeRequestDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyInviteDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyMemberDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyModifyNameDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO;
import cn.aldevia.vatti.business.family.api.model.FamilyWeatherDTO;
import cn.aldevia.vatti.business.family.api.model.FindCityDTO;
import cn.aldevia.vatti.business.family.api.model.SaveFamilyEnvDevRequestDTO;
import cn.aldevia.vatti.business.family.api.model.WeatherRequestDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FamilyApi {

    /**
     * Sends only the shared base parameters; the reply data is a list of FamilyResultDTO.
     */
    @POST("/api/app/v1/family/list")
    Object listFamily(@Body BaseRequestParam dto,
                      Continuation<? super NetResultData<List<FamilyResultDTO>>> continuation);

    /**
     * The reply carries a single FamilyResultDTO for the created family.
     */
    @POST("/api/app/v1/family/create")
    Object createFamily(@Body FamilyCreateRequestDTO requestDTO,
                        Continuation<? super NetResultData<FamilyResultDTO>> continuation);

    /**
     * Reply data is typed Object, so callers get nothing typed back beyond the wrapper.
     */
    @POST("/api/app/v1/family/delete")
    Object deleteFamily(@Body FamilyIDRequestDTO requestDTO,
                          Continuation<? super NetResultData<Object>> continuation);

    @POST("/api/app/v1/family/modify")
    Object modifyName(@Body FamilyModifyNameDTO requestDTO,
                        Continuation<? super NetResultData<Object>> continuation);

    @POST("/api/app/v1/family/share")
    Object inviteMember(@Body FamilyInviteDTO requestDTO,
                      Continuation<? super NetResultData<Object>> continuation);

    /**
     * Takes the same FamilyIDRequestDTO as deleteFamily; the reply data is typed Object, not a
     * code type.
     */
    @POST("/api/app/v1/family/invite/genCode")
    Object genCode(@Body FamilyIDRequestDTO requestDTO,
                       Continuation<? super NetResultData<Object>> continuation);

    /**
     * Returns a FamilyResultDTO, unlike acceptInvite below, whose reply data is untyped.
     */
    @POST("/api/app/v1/family/invite/acceptCode")
    Object acceptCode(@Body FamilyInvCodeRequestDTO requestDTO,
                        Continuation<? super NetResultData<FamilyResultDTO>> continuation);

    @POST("/api/app/v1/family/member/list")
    Object listMember(@Body FamilyIDRequestDTO requestDTO,
                       Continuation<? super NetResultData<List<FamilyMemberDTO>>> continuation);

    @POST("/api/app/v1/family/member/delete")
    Object deleteMember(@Body FamilyDeleteMemberDTO requestDTO,
                      Continuation<? super NetResultData<Object>> continuation);

    /**
     * Posts to accept/lastOne and returns a list of AliPushInviteMessage entries.
     */
    @POST("/api/app/v1/family/accept/lastOne")
    Object getInvFamilyList(@Body BaseRequestParam dto,
                                              Continuation<? super NetResultData<List<AliPushInviteMessage>>> continuation);

    /**
     * acceptInvite and rejectInvite take the same FamilyIDRequestDTO and differ only in path.
     */
    @POST("/api/app/v1/family/accept")
    Object acceptInvite(@Body FamilyIDRequestDTO requestDTO,
                          Continuation<? super NetResultData<Object>> continuation);

    @POST("/api/app/v1/family/reject")
    Object rejectInvite(@Body FamilyIDRequestDTO requestDTO,
                          Continuation<? super NetResultData<Object>> continuation);

    /**
     * The hot city list needs only the base parameters.
     */
    @POST("/api/app/v1/family/area/hotCityList")
    Object listHotCity(@Body BaseRequestParam dto,
                             Continuation<? super NetResultData<List<FamilyAreaDTO>>> continuation);

    /**
     * FindCityDTO carries the coordinates; the reply is a single FamilyAreaDTO, not a list.
     */
    @POST("/api/app/v1/family/area/local")
    Object findArea(@Body FindCityDTO dto,
                          Continuation<? super NetResultData<FamilyAreaDTO>> continuation);

    /**
     * The path ends in saveFamilyLb while the body is a FamilyAdCodeDTO; the reply data is
     * untyped.
     */
    @POST("/api/app/v1/family/area/saveFamilyLb")
    Object saveFamilyArea(@Body FamilyAdCodeDTO dto,
                        Continuation<? super NetResultData<Object>> continuation);

    /**
     * Keyed by family id; listEnvDev then posts its own request type to env/detail and gets a
     * FamilyEnvDevListDTO.
     */
    @POST("/api/app/v1/family/env/list")
    Object listEnv(@Body FamilyIDRequestDTO dto,
                          Continuation<? super NetResultData<List<FamilyEnvDTO>>> continuation);
    @POST("/api/app/v1/family/env/detail")
    Object listEnvDev(@Body FamilyEnvDevRequestDTO dto,
                            Continuation<? super NetResultData<FamilyEnvDevListDTO>> continuation);

    /**
     * Saving uses SaveFamilyEnvDevRequestDTO, a separate type from the detail request above.
     */
    @POST("/api/app/v1/family/env/save")
    Object saveEnvDev(@Body SaveFamilyEnvDevRequestDTO dto,
                      Continuation<? super NetResultData<Object>> continuation);

    @POST("/api/app/v1/family/weather/local")
    Object getWeather(@Body WeatherRequestDTO dto,
                      Continuation<? super NetResultData<FamilyWeatherDTO>> continuation);

    /**
     * Queries the silentUpgrade setting and returns FamilyAutoOtaDTO; saveSilentUpgrade posts the
     * same request type to the save path.
     */
    @POST("/api/app/v1/family/silentUpgrade/query")
    Object genSilentUpgrade(@Body FamilyAutoOtaRequestDTO dto,
                      Continuation<? super NetResultData<FamilyAutoOtaDTO>> continuation);

    @POST("/api/app/v1/family/silentUpgrade/save")
    Object saveSilentUpgrade(@Body FamilyAutoOtaRequestDTO dto,
                             Continuation<? super NetResultData<Object>> continuation);
}
