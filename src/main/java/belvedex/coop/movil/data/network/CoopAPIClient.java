/*
 * Declares every server call the app makes, grouped by area: session, generic fetch queries,
 * configuration values, gate log and containers, forklift tasks, operations and shipments, blocks
 * and materials, and drivers' time slots. Most reads and state changes return Maybe<Response<…>>,
 * so a non-2xx status reaches the subscriber as a Response to inspect; only a transport or parsing
 * failure makes the Maybe fail. Uploads, attachment deletes and logout return a plain Call
 * instead, which the caller runs itself with execute or enqueue. Single numbers, flags and texts
 * come back in ApiResponse.Primitive's value field; larger answers are read into the DTOs.
 */
package belvedex.coop.movil.data.network;

import belvedex.coop.common.dto.BlockDto;
import belvedex.coop.common.dto.MaterialDto;
import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.common.dto.operation.ShipmentDto;
import belvedex.coop.common.dto.params.forklifter.ForklifterExecuteParams;
import belvedex.coop.common.dto.params.forklifter.ForklifterParams;
import belvedex.coop.common.dto.params.forklifter.ForklifterRelocateInputParams;
import belvedex.coop.common.dto.params.transporter.TransporterParams;
import belvedex.coop.common.dto.params.vigilance.OpenContainersParams;
import belvedex.coop.common.dto.params.vigilance.VigilanceParams;
import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;
import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.common.filter.CoopFetch;
import belvedex.coop.movil.data.network.dto.CoopUserDetails;

import io.reactivex.rxjava3.core.Maybe;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The server's REST API as a Retrofit service, relative to the base URL "&lt;url&gt;/api/".
 * Reads are GET; every change of state is a POST, with the request DTO as JSON body. Methods
 * returning String hand over the raw JSON text, which callers parse with JsonUtils. Uploads send
 * the photo as the multipart part the caller built, plus a text part "description", and answer
 * the new attachment id. stubs/coop-server/ROUTES.md lists the same routes as a table.
 */
public interface CoopAPIClient {

    // Session

    /**
     * control is the app's control date (Common.ANDROID_APP_CONTROL); the server refuses a login
     * from an app whose date does not match.
     */
    @FormUrlEncoded
    @POST("login")
    Maybe<Response<CoopUserDetails>> login(@Field("username") String username, @Field("password") String password, @Field("control") String control);

    /**
     * The URL must end in "/ping": CoopApiClientWrapper hands a redirected ping back as a 302
     * response instead of failing it, so control travels as a form field, not in the URL.
     */
    @FormUrlEncoded
    @POST("ping")
    Maybe<Response<String>> ping(@Field("control") String control);

    /**
     * A Call rather than a Maybe, so nothing is sent until the caller executes or enqueues it;
     * with Void, any body is discarded.
     */
    @POST("logout")
    Call<Void> logout();

    // Generic queries

    @POST("fetch/page")
    Maybe<Response<String>> fetchPage(@Body CoopFetch fetch);

    /**
     * Takes the same CoopFetch body as the other fetch routes but answers only the number of
     * matches, wrapped in value.
     */
    @POST("fetch/count")
    Maybe<Response<ApiResponse.Primitive<Integer>>> fetchCount(@Body CoopFetch fetch);

    /**
     * Same request body as fetchPage; the answer comes back as raw JSON text.
     */
    @POST("fetch/list")
    Maybe<Response<String>> fetchList(@Body CoopFetch fetch);

    @POST("fetch/one")
    Maybe<Response<String>> fetchOne(@Body CoopFetch fetch);

    // Configuration values

    @GET("conf/integer/{name}")
    Maybe<Response<ApiResponse.Primitive<Integer>>> getConfInteger(@Path("name") String name);

    /**
     * Each conf route reads one named setting. The route picks how the server renders it and the
     * generic type how value is read; for example, a flag read through getConfBoolean arrives as
     * true or false in value.
     */
    @GET("conf/boolean/{name}")
    Maybe<Response<ApiResponse.Primitive<Boolean>>> getConfBoolean(@Path("name") String name);

    @GET("conf/string/{name}")
    Maybe<Response<ApiResponse.Primitive<String>>> getConfString(@Path("name") String name);

    @GET("conf/date/{name}")
    Maybe<Response<ApiResponse.Primitive<LocalDate>>> getConfDate(@Path("name") String name);

    @GET("conf/datetime/{name}")
    Maybe<Response<ApiResponse.Primitive<LocalDateTime>>> getConfDateTime(@Path("name") String name);

    @GET("conf/bigdecimal/{name}")
    Maybe<Response<ApiResponse.Primitive<BigDecimal>>> getConfBigDecimal(@Path("name") String name);

    /**
     * value is the JSON object as text.
     */
    @GET("conf/object/{name}")
    Maybe<Response<ApiResponse.Primitive<String>>> getConfObject(@Path("name") String name);

    /**
     * value is the JSON array as text.
     */
    @GET("conf/array/{name}")
    Maybe<Response<ApiResponse.Primitive<String>>> getConfArray(@Path("name") String name);

    // Vigilance: gate log

    @GET("vigilance/areas/{areaId}/logs")
    Maybe<Response<List<ContainerLogDto>>> pendingContainterLogs(@Path("areaId") int areaId);

    /**
     * Answers the created entry; its id is the logId that the file upload and delete routes below
     * take in their path.
     */
    @POST("vigilance/logs")
    Maybe<Response<ContainerLogDto>> createContainerLog(@Body VigilanceParams dto);

    /**
     * value carries the new attachment id, which deleteContainerLogFile later takes as
     * attachmentId.
     */
    @Multipart
    @POST("vigilance/logs/{logId}/files")
    Call<ApiResponse.Primitive<Integer>> uploadContainerLogFile(@Path("logId") long logId, @Part MultipartBody.Part file, @Part("description") String description);

    /**
     * Both ids go in the path; the answer's value is a Boolean.
     */
    @POST("vigilance/logs/{logId}/files/{attachmentId}/delete")
    Call<ApiResponse.Primitive<Boolean>> deleteContainerLogFile(@Path("logId") long logId, @Path("attachmentId") long attachmentId);

    // Vigilance: containers

    /**
     * clientId 0 and null texts leave that filter out.
     */
    @GET("vigilance/areas/{areaId}/containers")
    Maybe<Response<OpenContainersParams>> inProcessContainters(@Path("areaId") int areaId, @Query("arrived") boolean arrived, @Query("clientId") int clientId, @Query("businessUnit") String businessUnit, @Query("company") String company, @Query("trailer") String trailer);

    /**
     * Unlike the other container steps, this one answers an Integer in value instead of an empty
     * body.
     */
    @POST("vigilance/containers/not-program-arrival")
    Maybe<Response<ApiResponse.Primitive<Integer>>> notProgramArrival(@Body VigilanceParams dto);

    /**
     * With Response<Void> the body is dropped, so success can only be judged from the status code.
     */
    @POST("vigilance/containers/arrival")
    Maybe<Response<Void>> markArrival(@Body VigilanceParams dto);

    @POST("vigilance/containers/returned")
    Maybe<Response<Void>> returned(@Body VigilanceParams dto);

    @POST("vigilance/containers/checklist/answer")
    Maybe<Response<Void>> answerChecklist(@Body VigilanceParams dto);

    @POST("vigilance/containers/checklist/authorize")
    Maybe<Response<Void>> authorizeChecklist(@Body VigilanceParams dto);

    @POST("vigilance/containers/ramp")
    Maybe<Response<Void>> setRamp(@Body VigilanceParams dto);

    @POST("vigilance/containers/position")
    Maybe<Response<Void>> position(@Body VigilanceParams dto);

    @POST("vigilance/containers/cargo/verify")
    Maybe<Response<Void>> verifyCargo(@Body VigilanceParams dto);

    @POST("vigilance/containers/ramped")
    Maybe<Response<Void>> ramped(@Body VigilanceParams dto);

    @POST("vigilance/containers/release")
    Maybe<Response<Void>> release(@Body VigilanceParams dto);

    /**
     * Same VigilanceParams body as every other container step; only the route names the step.
     */
    @POST("vigilance/containers/departure")
    Maybe<Response<Void>> departure(@Body VigilanceParams dto);

    /**
     * Each container upload route files the photo under one step, named in the last path segment.
     * All take the same parts and answer the attachment id in value.
     */
    @Multipart
    @POST("vigilance/containers/{containerId}/files/mark-arrival")
    Call<ApiResponse.Primitive<Integer>> uploadContainerMarkArrivalFile(@Path("containerId") long containerId, @Part MultipartBody.Part file, @Part("description") String description);

    @Multipart
    @POST("vigilance/containers/{containerId}/files/mark-arrival-no-program")
    Call<ApiResponse.Primitive<Integer>> uploadContainerMarkArrivalNoProgramFile(@Path("containerId") long containerId, @Part MultipartBody.Part file, @Part("description") String description);

    @Multipart
    @POST("vigilance/containers/{containerId}/files/deliver")
    Call<ApiResponse.Primitive<Integer>> uploadContainerDeliverFile(@Path("containerId") long containerId, @Part MultipartBody.Part file, @Part("description") String description);

    @Multipart
    @POST("vigilance/containers/{containerId}/files/answer-checklist")
    Call<ApiResponse.Primitive<Integer>> uploadContainerAnswerChecklistFile(@Path("containerId") long containerId, @Part MultipartBody.Part file, @Part("description") String description);

    @Multipart
    @POST("vigilance/containers/{containerId}/files/authorize-checklist")
    Call<ApiResponse.Primitive<Integer>> uploadContainerAuthorizeChecklistFile(@Path("containerId") long containerId, @Part MultipartBody.Part file, @Part("description") String description);

    @Multipart
    @POST("vigilance/containers/{containerId}/files/verify-cargo")
    Call<ApiResponse.Primitive<Integer>> uploadContainerVerifyCargoFile(@Path("containerId") long containerId, @Part MultipartBody.Part file, @Part("description") String description);

    @Multipart
    @POST("vigilance/containers/{containerId}/files/approve-cargo")
    Call<ApiResponse.Primitive<Integer>> uploadContainerApproveCargoFile(@Path("containerId") long containerId, @Part MultipartBody.Part file, @Part("description") String description);

    @Multipart
    @POST("vigilance/containers/{containerId}/files/release")
    Call<ApiResponse.Primitive<Integer>> uploadContainerReleaseFile(@Path("containerId") long containerId, @Part MultipartBody.Part file, @Part("description") String description);

    /**
     * Deletes an attachment of any container step; the two ids in the path are all it needs.
     */
    @POST("vigilance/containers/{containerId}/files/{attachmentId}/delete")
    Call<ApiResponse.Primitive<Boolean>> deleteContainerFile(@Path("containerId") long containerId, @Path("attachmentId") long attachmentId);

    // Forklifter tasks

    @GET("forklifter/areas/{areaId}/tasks")
    Maybe<Response<List<ForklifterTaskDto>>> forklifterTasks(@Path("areaId") int areaId, @Query("forSwitch") boolean forSwitch);

    /**
     * Forklift task steps send ForklifterParams and answer a Boolean in value.
     */
    @POST("forklifter/tasks/start")
    Maybe<Response<ApiResponse.Primitive<Boolean>>> startForklifterTask(@Body ForklifterParams dto);

    /**
     * A GET that answers the parameters for relocating the input of the task named in the path.
     */
    @GET("forklifter/tasks/{taskId}/relocate-input")
    Maybe<Response<ForklifterRelocateInputParams>> executeRelocateInputForklifterTask(@Path("taskId") int taskId);

    /**
     * A GET that answers the parameters for executing the task named in the path.
     */
    @GET("forklifter/tasks/{taskId}/execute")
    Maybe<Response<ForklifterExecuteParams>> executeForklifterTask(@Path("taskId") int taskId);

    @POST("forklifter/tasks/switch")
    Maybe<Response<ApiResponse.Primitive<Boolean>>> switchForklifterTask(@Body ForklifterParams dto);

    @POST("forklifter/tasks/pause")
    Maybe<Response<ApiResponse.Primitive<Boolean>>> pauseForklifterTask(@Body ForklifterParams dto);

    @POST("forklifter/tasks/resume")
    Maybe<Response<ApiResponse.Primitive<Boolean>>> resumeForklifterTask(@Body ForklifterParams dto);

    @POST("forklifter/tasks/end")
    Maybe<Response<ApiResponse.Primitive<Boolean>>> endForklifterTask(@Body ForklifterParams dto);

    /**
     * The body is a ForklifterTaskRelocateDto, or {"value": "message"} (no blockId) when nothing
     * was relocated.
     */
    @POST("forklifter/tasks/relocate")
    Maybe<Response<String>> relocateForklifterTask(@Body ForklifterParams dto);

    /**
     * The three notify routes take the same body and differ only in path: simple damage, severe
     * damage or client.
     */
    @POST("forklifter/tasks/notify/simple-damage")
    Maybe<Response<ApiResponse.Primitive<Boolean>>> notifySimpleDamageForklifterTask(@Body ForklifterParams dto);

    @POST("forklifter/tasks/notify/severe-damage")
    Maybe<Response<ApiResponse.Primitive<Boolean>>> notifySevereDamageForklifterTask(@Body ForklifterParams dto);

    @POST("forklifter/tasks/notify/client")
    Maybe<Response<ApiResponse.Primitive<Boolean>>> notifyClientForklifterTask(@Body ForklifterParams dto);

    @POST("forklifter/tasks/relocate-mark")
    Maybe<Response<ApiResponse.Primitive<Boolean>>> relocateMarkForklifterTask(@Body ForklifterParams dto);

    /**
     * value carries the attachment id of the uploaded forklift task photo.
     */
    @Multipart
    @POST("forklifter/tasks/{taskId}/files")
    Call<ApiResponse.Primitive<Integer>> uploadForklifterTaskFile(@Path("taskId") long taskId, @Part MultipartBody.Part file, @Part("description") String description);

    // Operations and shipments

    @GET("operations/areas/{areaId}/inputs")
    Maybe<Response<List<OpenOperationDto>>> inputs(@Path("areaId") long areaId);

    @GET("operations/areas/{areaId}/outputs")
    Maybe<Response<List<OpenOperationDto>>> outputs(@Path("areaId") long areaId);

    /**
     * Only internals takes the generalInventory flag, sent in the query as true or false.
     */
    @GET("operations/areas/{areaId}/internals")
    Maybe<Response<List<OpenOperationDto>>> internals(@Path("areaId") long areaId, @Query("generalInventory") boolean generalInventory);

    /**
     * Photo upload for an operation; answers the attachment id in value.
     */
    @Multipart
    @POST("operations/{operationId}/files")
    Call<ApiResponse.Primitive<Integer>> uploadOperationFile(@Path("operationId") long operationId, @Part MultipartBody.Part file, @Part("description") String description);

    @GET("operations/areas/{areaId}/shipments")
    Maybe<Response<List<ShipmentDto>>> shipments(@Path("areaId") long areaId);

    /**
     * Photo upload for a shipment; answers the attachment id in value.
     */
    @Multipart
    @POST("operations/shipments/{shipmentId}/files")
    Call<ApiResponse.Primitive<Integer>> uploadShipmentFile(@Path("shipmentId") long shipmentId, @Part MultipartBody.Part file, @Part("description") String description);

    // Blocks and materials

    @GET("blocks/search/pre-embark/by-lote")
    Maybe<Response<ApiResponse.Primitive<Integer>>> findBlockForPreEmbarkByLote(@Query("clientId") int clientId, @Query("lote") String lote);

    /**
     * The block searches answer an Integer in value, looked up by clientId and a lote or serial
     * sent as query parameters. Retrofit leaves out a parameter whose value is null.
     */
    @GET("blocks/search/pre-embark/by-serial")
    Maybe<Response<ApiResponse.Primitive<Integer>>> findBlockForPreEmbarkBySerial(@Query("clientId") int clientId, @Query("serial") String serial);

    @GET("blocks/search/by-serial")
    Maybe<Response<ApiResponse.Primitive<Integer>>> findBlockBySerial(@Query("clientId") int clientId, @Query("serial") String serial);

    @GET("blocks/search/embark/by-lote")
    Maybe<Response<ApiResponse.Primitive<Integer>>> findBlockForEmbarkByLote(@Query("clientId") int clientId, @Query("lote") String lote);

    @GET("blocks/search/embark/by-serial")
    Maybe<Response<ApiResponse.Primitive<Integer>>> findBlockForEmbarkBySerial(@Query("clientId") int clientId, @Query("serial") String serial);

    /**
     * Both ids go in the path; the answer is an Integer in value.
     */
    @GET("blocks/{blockId}/shipment-output/{shipmentId}")
    Maybe<Response<ApiResponse.Primitive<Integer>>> blockBelongsToShipmentOutput(@Path("blockId") int blockId, @Path("shipmentId") int shipmentId);

    /**
     * blockId is a long here but an int in the other block routes.
     */
    @GET("blocks/{blockId}")
    Maybe<Response<BlockDto>> findBlockById(@Path("blockId") long blockId);

    /**
     * Sent as a form body, not JSON; a null location is left out of the form, and the answer's
     * value is a String.
     */
    @FormUrlEncoded
    @POST("blocks/{blockId}/relocate")
    Maybe<Response<ApiResponse.Primitive<String>>> relocateSingleBlock(@Path("blockId") int blockId, @Field("clientId") int clientId, @Field("location") String location);

    /**
     * Like relocateSingleBlock, with the operation id added as a form field.
     */
    @FormUrlEncoded
    @POST("blocks/{blockId}/relocate-admitted")
    Maybe<Response<ApiResponse.Primitive<String>>> relocateSingleBlockAdmitted(@Path("blockId") int blockId, @Field("clientId") int clientId, @Field("operationId") int operationId, @Field("location") String location);

    @GET("materials/{materialId}/blocks")
    Maybe<Response<List<BlockDto>>> findMaterialBlocks(@Path("materialId") long materialId);

    @GET("materials")
    Maybe<Response<List<MaterialDto>>> findMaterialsByCode(@Query("code") String materialCode);

    /**
     * The map is serialized as the JSON request body; the answer's value is a String.
     */
    @POST("operations/outputs/{outputId}/pre-embark-scan")
    Maybe<Response<ApiResponse.Primitive<String>>> preEmbarkOutputScan(@Path("outputId") int outputId, @Body Map<String, Object> credentials);

    @POST("operations/outputs/{outputId}/relocate-pre-embark-scan")
    Maybe<Response<ApiResponse.Primitive<String>>> relocatePreEmbarkOutputScan(@Path("outputId") int outputId, @Body Map<String, Object> credentials);

    /**
     * Keyed by shipment id, unlike the two scans above, which take the output id.
     */
    @POST("operations/shipments/{shipmentId}/embark-scan")
    Maybe<Response<ApiResponse.Primitive<String>>> embarkOutputScan2(@Path("shipmentId") long shipmentId, @Body Map<String, Object> map);

    // Transporter: drivers' time slots

    @GET("transporter/areas/{areaId}/timeslots")
    Maybe<Response<List<DeliveryTimeSlotDto>>> driverTasks(@Path("areaId") int areaId, @Query("assigned") boolean assigned);

    /**
     * Each time slot step sends TransporterParams and answers an empty body; only the route names
     * the step.
     */
    @POST("transporter/timeslots/informed")
    Maybe<Response<Void>> setDriverInformed(@Body TransporterParams dto);

    @POST("transporter/timeslots/reported")
    Maybe<Response<Void>> setDriverReported(@Body TransporterParams dto);

    @POST("transporter/timeslots/on-ramp")
    Maybe<Response<Void>> setDriverOnRamp(@Body TransporterParams dto);

    @POST("transporter/timeslots/on-the-move")
    Maybe<Response<Void>> setDriverOnTheMove(@Body TransporterParams dto);

    @POST("transporter/timeslots/on-destination")
    Maybe<Response<Void>> setDriverOnDestination(@Body TransporterParams dto);

    @POST("transporter/timeslots/on-verified")
    Maybe<Response<Void>> setDriverOnVerified(@Body TransporterParams dto);

    @POST("transporter/timeslots/on-destination-ramp")
    Maybe<Response<Void>> setDriverOnDestinationRamp(@Body TransporterParams dto);

    @POST("transporter/timeslots/departure")
    Maybe<Response<Void>> setDriverDeparture(@Body TransporterParams dto);

    @POST("transporter/timeslots/arrival")
    Maybe<Response<Void>> setDriverArrival(@Body TransporterParams dto);

    /**
     * The three -internal routes are separate steps from informed, reported and the others above,
     * each with its own route.
     */
    @POST("transporter/timeslots/informed-internal")
    Maybe<Response<Void>> setDriverInformedInternal(@Body TransporterParams dto);

    @POST("transporter/timeslots/reported-internal")
    Maybe<Response<Void>> setDriverReportedInternal(@Body TransporterParams dto);

    @POST("transporter/timeslots/finished-internal")
    Maybe<Response<Void>> setDriverFinishedInternal(@Body TransporterParams dto);

    /**
     * Driver photo uploads, one route per time slot step; value carries the new attachment id.
     */
    @Multipart
    @POST("transporter/timeslots/{timeslotId}/files/on-the-move")
    Call<ApiResponse.Primitive<Integer>> uploadDriverOnTheMoveFile(@Path("timeslotId") long timeslotId, @Part MultipartBody.Part file, @Part("description") String description);

    @Multipart
    @POST("transporter/timeslots/{timeslotId}/files/on-destination")
    Call<ApiResponse.Primitive<Integer>> uploadDriverOnDestinationFile(@Path("timeslotId") long timeslotId, @Part MultipartBody.Part file, @Part("description") String description);

    @Multipart
    @POST("transporter/timeslots/{timeslotId}/files/on-destination-ramp")
    Call<ApiResponse.Primitive<Integer>> uploadDriverOnDestinationRampFile(@Path("timeslotId") long timeslotId, @Part MultipartBody.Part file, @Part("description") String description);
}
