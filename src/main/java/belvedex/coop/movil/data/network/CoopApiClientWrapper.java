/*
 * Wraps a Retrofit-generated CoopAPIClient behind one OkHttp client and passes every interface
 * method straight through to the instance that is current when the method is called. The OkHttp
 * client keeps its cookies in SessionPrefs through this class's CookieJar methods. Its interceptor
 * adds a CSRF header to write requests and turns a redirect to a login page into an IOException.
 * renewApi rebuilds the Retrofit instance from the URL stored in prefs and reuses the same OkHttp
 * client, so cookies, timeouts and the interceptor carry over. The api field is replaced and read
 * under the instance lock, and the cookie merge in saveFromResponse also holds that lock.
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
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.network.dto.CoopUserDetails;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Path;

/**
 * Serves as the API interface for callers and as the OkHttp cookie store, so one object owns both
 * the HTTP stack and the session cookies kept in prefs.
 */
public class CoopApiClientWrapper implements CoopAPIClient, CookieJar {

    /**
     * Seconds applied to the connect, call, read and write timeouts. It is read only in initHttp,
     * so changing it after construction does not affect the client already built.
     */
    long TIMEOUT = 30;

    /**
     * Built once in initHttp and shared by every Retrofit instance that renewApi creates, so
     * rebuilding the API never drops the cookie jar or the interceptor.
     */
    private OkHttpClient okHttp;

    /**
     * Replaced as a whole by renewApi. Delegating methods read it through getApi so they see the
     * latest assignment.
     */
    private CoopAPIClient api;

    /**
     * Source of the base URL, the CSRF cookie and the persisted cookie list. The interceptor and
     * both cookie methods read it on each use rather than caching values.
     */
    private SessionPrefs prefs;

    /**
     * initHttp must run before renewApi, because renewApi passes okHttp to the Retrofit builder;
     * in the other order it would receive a null client.
     */
    public CoopApiClientWrapper(SessionPrefs prefs) {
        this.prefs = prefs;
        initHttp();
        renewApi();
    }

    private void initHttp() {
        // Redirects are not followed, so a 302 reaches the interceptor below instead of being
        // silently replaced by the page it points to.
        okHttp = new OkHttpClient.Builder()
                .cookieJar(this)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .followRedirects(false)
                .followSslRedirects(false)
                .addInterceptor(chain -> {
                    // Registered with addInterceptor, so it runs once per call around the whole
                    // exchange and sees the final request and the raw response.
                    Request request = chain.request();
                    // Agregar el token CSRF en el encabezado si el método es POST, PUT o DELETE
                    String httpMethod = request.method();
                    // The token is read from prefs on every request, so a new token stored there
                    // applies to the next request without rebuilding the client.
                    final Cookie csrfToken = prefs.getCsrfToken();
                    // Only POST, PUT and DELETE get the header, and only when a token exists. GET
                    // and any other method are sent unchanged, as is every request when no CSRF
                    // cookie is stored.
                    if (null != csrfToken && ("POST".equals(httpMethod) || "PUT".equals(httpMethod) || "DELETE".equals(httpMethod))) {
                        request = request.newBuilder()
                                .addHeader("X-XSRF-TOKEN", csrfToken.value())
                                .build();
                    }
                    // The possibly rewritten request is the one sent, so the URL check below also
                    // applies to it.
                    Response response = chain.proceed(request);
                    // Only status 302 is inspected. Any other redirect code, such as 301 or 307,
                    // is returned to the caller as an ordinary response.
                    if (302 == response.code()) {
                        // Requests whose URL ends in "/ping" are exempt, so ping callers get the
                        // raw 302 and can read it themselves instead of receiving an exception.
                        if (!request.url().toString().endsWith("/ping")) {
                            // The empty default means a 302 without a Location header simply fails
                            // both checks and is returned.
                            String location = response.header("Location", "");
                            if (location.contains("/login") || location.contains("signin")) {
                                // The body is closed before throwing, because the response is
                                // discarded and its connection must be released.
                                response.close();
                                // The request fails with this exception instead of a response, so
                                // callers never receive the login page as if it were data. An
                                // IOException reaches onFailure as it is; OkHttp would rethrow any
                                // other one on its dispatcher thread.
                                throw new java.io.IOException("La sesión ha caducado, cierre y vuelva a ingresar");
                            }
                        }
                    }
                    // Reached for non-302 responses, for ping, and for 302s that point anywhere
                    // other than a login or sign-in page.
                    return response;
                })
                .build();
    }

    public synchronized void renewApi() {
        api = new Retrofit.Builder()
                .baseUrl(prefs.getUrl() + "/api/")
                .client(okHttp)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(Injection.provideMapper()))
                .build()
                .create(CoopAPIClient.class);
    }

    /**
     * Synchronized on the same lock as renewApi, so a thread calling in after a renewal sees the
     * new instance and never a stale one.
     */
    private synchronized CoopAPIClient getApi() {
        return api;
    }

    /**
     * If the response page set cookies, resave them, this is used by OkHttpClient to
     * manage (CookieJar).
     */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // The stored cookies are loaded into a map keyed by name, domain and path. The
        // LinkedHashMap keeps their stored order, and replacing a key keeps its original position.
        // Because the method is synchronized, two responses finishing together cannot overwrite
        // each other's read-modify-write of the list.
        Map<String, Cookie> byKey = new LinkedHashMap<>();
        for (Cookie cookie : prefs.getCookies()) {
            byKey.put(cookieKey(cookie), cookie);
        }

        for (Cookie cookie : cookies) {
            // A cookie arriving with an empty value is treated as a deletion. For example,
            // "SESSION=" removes the stored SESSION entry with the same domain and path. A
            // non-empty cookie is stored even if already expired; loadForRequest filters it out
            // later.
            if (cookie.value() != null && !cookie.value().isEmpty()) {
                // valid cookies
                byKey.put(cookieKey(cookie), cookie);
            } else {
                // removed by server
                byKey.remove(cookieKey(cookie));
            }
        }

        // The whole merged list is written back, so prefs always holds at most one cookie per key.
        prefs.setCookies(new ArrayList<>(byKey.values()));
    }

    /**
     * load cookies for a specific request
     */
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // This method is not synchronized and only reads the list from prefs. Expired cookies are
        // skipped here but stay stored until a later save overwrites or removes them.
        List<Cookie> applicable = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : prefs.getCookies()) {
            // expiresAt is in epoch milliseconds, the same unit as now, so a cookie whose expiry
            // instant has already passed is excluded.
            boolean expired = cookie.expiresAt() < now;
            // OkHttp's matches checks domain, path and the secure flag against the request URL.
            boolean matches = cookie.matches(url);

            // Both conditions must hold, so a valid cookie for a different path, for example
            // "/admin" on a request to "/api/...", is not sent.
            if (!expired && matches) {
                applicable.add(cookie);
            }
        }
        return applicable;
    }

    /**
     * The key follows cookie identity, so the same name under two paths, for example
     * "JSESSIONID|host|/" and "JSESSIONID|host|/api", is stored as two entries.
     */
    private String cookieKey(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    /**
     * getApi is resolved on each call, so a login made after renewApi goes to the new base URL
     * with the same cookie jar.
     */
    @Override
    public Maybe<retrofit2.Response<CoopUserDetails>> login(String username, String password, String control) {
        return getApi().login(username, password, control);
    }

    /**
     * Ping is the one request the interceptor lets return a login redirect as a normal 302
     * response.
     */
    @Override
    public Maybe<retrofit2.Response<String>> ping(String control) {
        return getApi().ping(control);
    }

    /**
     * This returns an unexecuted Call, so nothing is sent until the caller runs it. Because it is
     * a Call, the io scheduler does not apply.
     */
    @Override
    public Call<Void> logout() {
        return getApi().logout();
    }

    /**
     * The fetch methods return the body as a raw String through the scalars converter, leaving
     * parsing to the caller.
     */
    @Override
    public Maybe<retrofit2.Response<String>> fetchPage(CoopFetch fetch) {
        return getApi().fetchPage(fetch);
    }

    /**
     * The count is read as a JSON wrapper by Jackson, since Primitive is not a scalar type.
     */
    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Integer>>> fetchCount(CoopFetch fetch) {
        return getApi().fetchCount(fetch);
    }

    @Override
    public Maybe<retrofit2.Response<String>> fetchList(CoopFetch fetch) {
        return getApi().fetchList(fetch);
    }

    @Override
    public Maybe<retrofit2.Response<String>> fetchOne(CoopFetch fetch) {
        return getApi().fetchOne(fetch);
    }

    /**
     * Each configuration getter differs only in the wrapped type Jackson builds from the reply. A
     * session-expiry redirect reaches the Maybe's error path as the interceptor's IOException.
     */
    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Integer>>> getConfInteger(String name) {
        return getApi().getConfInteger(name);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Boolean>>> getConfBoolean(String name) {
        return getApi().getConfBoolean(name);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<String>>> getConfString(String name) {
        return getApi().getConfString(name);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<LocalDate>>> getConfDate(String name) {
        return getApi().getConfDate(name);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<LocalDateTime>>> getConfDateTime(String name) {
        return getApi().getConfDateTime(name);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<BigDecimal>>> getConfBigDecimal(String name) {
        return getApi().getConfBigDecimal(name);
    }

    /**
     * The object and array variants return their value wrapped as a String rather than as a parsed
     * structure.
     */
    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<String>>> getConfObject(String name) {
        return getApi().getConfObject(name);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<String>>> getConfArray(String name) {
        return getApi().getConfArray(name);
    }

    /**
     * The vigilance calls share VigilanceParams as a JSON body. Methods returning Response<Void>
     * signal success only through the HTTP status.
     */
    @Override
    public Maybe<retrofit2.Response<List<ContainerLogDto>>> pendingContainterLogs(int areaId) {
        return getApi().pendingContainterLogs(areaId);
    }

    @Override
    public Maybe<retrofit2.Response<ContainerLogDto>> createContainerLog(@Body VigilanceParams dto) {
        return getApi().createContainerLog(dto);
    }

    /**
     * The upload methods return plain Calls carrying a multipart part, so the caller chooses
     * synchronous or enqueued execution and its thread.
     */
    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadContainerLogFile(long logId, MultipartBody.Part file, String description) {
        return getApi().uploadContainerLogFile(logId, file, description);
    }

    @Override
    public Call<ApiResponse.Primitive<Boolean>> deleteContainerLogFile(@Path("logId") long logId, @Path("attachmentId") long attachmentId) {
        return getApi().deleteContainerLogFile(logId, attachmentId);
    }

    /**
     * Every filter argument is forwarded unchanged. How defaults such as zero or null are handled
     * is up to the interface mapping and the server.
     */
    @Override
    public Maybe<retrofit2.Response<OpenContainersParams>> inProcessContainters(int areaId, boolean arrived, int clientId, String businessUnit, String company, String trailer) {
        return getApi().inProcessContainters(areaId, arrived, clientId, businessUnit, company, trailer);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Integer>>> notProgramArrival(@Body VigilanceParams dto) {
        return getApi().notProgramArrival(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> markArrival(VigilanceParams dto) {
        return getApi().markArrival(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> returned(VigilanceParams dto) {
        return getApi().returned(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> answerChecklist(@Body VigilanceParams dto) {
        return getApi().answerChecklist(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> authorizeChecklist(@Body VigilanceParams dto) {
        return getApi().authorizeChecklist(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setRamp(@Body VigilanceParams dto) {
        return getApi().setRamp(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> position(@Body VigilanceParams dto) {
        return getApi().position(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> verifyCargo(VigilanceParams dto) {
        return getApi().verifyCargo(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> ramped(@Body VigilanceParams dto) {
        return getApi().ramped(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> release(@Body VigilanceParams dto) {
        return getApi().release(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> departure(@Body VigilanceParams dto) {
        return getApi().departure(dto);
    }

    /**
     * The container file uploads all take the same container id, part and description triple and
     * differ only in the target the interface maps them to.
     */
    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadContainerMarkArrivalFile(long containerId, MultipartBody.Part file, String description) {
        return getApi().uploadContainerMarkArrivalFile(containerId, file, description);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadContainerMarkArrivalNoProgramFile(long containerId, MultipartBody.Part file, String description) {
        return getApi().uploadContainerMarkArrivalNoProgramFile(containerId, file, description);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadContainerDeliverFile(long containerId, MultipartBody.Part file, String description) {
        return getApi().uploadContainerDeliverFile(containerId, file, description);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadContainerAnswerChecklistFile(long containerId, MultipartBody.Part file, String description) {
        return getApi().uploadContainerAnswerChecklistFile(containerId, file, description);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadContainerAuthorizeChecklistFile(long containerId, MultipartBody.Part file, String description) {
        return getApi().uploadContainerAuthorizeChecklistFile(containerId, file, description);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadContainerVerifyCargoFile(long containerId, MultipartBody.Part file, String description) {
        return getApi().uploadContainerVerifyCargoFile(containerId, file, description);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadContainerApproveCargoFile(long containerId, MultipartBody.Part file, String description) {
        return getApi().uploadContainerApproveCargoFile(containerId, file, description);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadContainerReleaseFile(long containerId, MultipartBody.Part file, String description) {
        return getApi().uploadContainerReleaseFile(containerId, file, description);
    }

    /**
     * Deletion needs both the owning container id and the attachment id. The Boolean wrapper
     * carries the server's answer.
     */
    @Override
    public Call<ApiResponse.Primitive<Boolean>> deleteContainerFile(long containerId, long attachmentId) {
        return getApi().deleteContainerFile(containerId, attachmentId);
    }

    /**
     * Forklifter task methods mostly reply with a Boolean wrapper, which callers must check in
     * addition to the HTTP status.
     */
    @Override
    public Maybe<retrofit2.Response<List<ForklifterTaskDto>>> forklifterTasks(int areaId, boolean forSwitch) {
        return getApi().forklifterTasks(areaId, forSwitch);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Boolean>>> startForklifterTask(ForklifterParams dto) {
        return getApi().startForklifterTask(dto);
    }

    /**
     * The two execute calls take only a task id and return the parameter objects describing the
     * work to perform.
     */
    @Override
    public Maybe<retrofit2.Response<ForklifterRelocateInputParams>> executeRelocateInputForklifterTask(int taskId) {
        return getApi().executeRelocateInputForklifterTask(taskId);
    }

    @Override
    public Maybe<retrofit2.Response<ForklifterExecuteParams>> executeForklifterTask(int taskId) {
        return getApi().executeForklifterTask(taskId);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Boolean>>> switchForklifterTask(ForklifterParams dto) {
        return getApi().switchForklifterTask(dto);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Boolean>>> pauseForklifterTask(ForklifterParams dto) {
        return getApi().pauseForklifterTask(dto);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Boolean>>> resumeForklifterTask(ForklifterParams dto) {
        return getApi().resumeForklifterTask(dto);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Boolean>>> endForklifterTask(ForklifterParams dto) {
        return getApi().endForklifterTask(dto);
    }

    /**
     * Unlike its neighbours, relocation returns a raw String body, decoded by the scalars
     * converter.
     */
    @Override
    public Maybe<retrofit2.Response<String>> relocateForklifterTask(@Body ForklifterParams dto) {
        return getApi().relocateForklifterTask(dto);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Boolean>>> notifySimpleDamageForklifterTask(ForklifterParams dto) {
        return getApi().notifySimpleDamageForklifterTask(dto);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Boolean>>> notifySevereDamageForklifterTask(ForklifterParams dto) {
        return getApi().notifySevereDamageForklifterTask(dto);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Boolean>>> notifyClientForklifterTask(ForklifterParams dto) {
        return getApi().notifyClientForklifterTask(dto);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Boolean>>> relocateMarkForklifterTask(ForklifterParams dto) {
        return getApi().relocateMarkForklifterTask(dto);
    }

    /**
     * Like the other uploads, this returns a Call that is not tied to the io scheduler.
     */
    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadForklifterTaskFile(long taskId, MultipartBody.Part file, String description) {
        return getApi().uploadForklifterTaskFile(taskId, file, description);
    }

    /**
     * Inputs, outputs and internals all return open operations for an area. Only internals takes
     * an extra flag.
     */
    @Override
    public Maybe<retrofit2.Response<List<OpenOperationDto>>> inputs(long areaId) {
        return getApi().inputs(areaId);
    }

    @Override
    public Maybe<retrofit2.Response<List<OpenOperationDto>>> outputs(long areaId) {
        return getApi().outputs(areaId);
    }

    @Override
    public Maybe<retrofit2.Response<List<OpenOperationDto>>> internals(long areaId, boolean generalInventory) {
        return getApi().internals(areaId, generalInventory);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadOperationFile(long operationId, MultipartBody.Part file, String description) {
        return getApi().uploadOperationFile(operationId, file, description);
    }

    /**
     * Shipments are listed per area, and their files go through the separate upload method that
     * follows.
     */
    @Override
    public Maybe<retrofit2.Response<List<ShipmentDto>>> shipments(long areaId) {
        return getApi().shipments(areaId);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadShipmentFile(long shipmentId, MultipartBody.Part file, String description) {
        return getApi().uploadShipmentFile(shipmentId, file, description);
    }

    /**
     * The block lookups all answer with an Integer wrapper and differ only in the search criterion
     * and the stage they filter for.
     */
    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Integer>>> findBlockForPreEmbarkByLote(int clientId, String lote) {
        return getApi().findBlockForPreEmbarkByLote(clientId, lote);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Integer>>> findBlockForPreEmbarkBySerial(int clientId, String serial) {
        return getApi().findBlockForPreEmbarkBySerial(clientId, serial);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Integer>>> findBlockBySerial(int clientId, String serial) {
        return getApi().findBlockBySerial(clientId, serial);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Integer>>> findBlockForEmbarkByLote(int clientId, String lote) {
        return getApi().findBlockForEmbarkByLote(clientId, lote);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Integer>>> findBlockForEmbarkBySerial(int clientId, String serial) {
        return getApi().findBlockForEmbarkBySerial(clientId, serial);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<Integer>>> blockBelongsToShipmentOutput(int blockId, int shipmentId) {
        return getApi().blockBelongsToShipmentOutput(blockId, shipmentId);
    }

    /**
     * This is the only block lookup here that returns the full BlockDto rather than an id.
     */
    @Override
    public Maybe<retrofit2.Response<BlockDto>> findBlockById(long blockId) {
        return getApi().findBlockById(blockId);
    }

    /**
     * The relocation variants return the server's answer as a String wrapper. The admitted form
     * also carries an operation id.
     */
    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<String>>> relocateSingleBlock(int blockId, int clientId, String location) {
        return getApi().relocateSingleBlock(blockId, clientId, location);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<String>>> relocateSingleBlockAdmitted(int blockId, int clientId, int operationId, String location) {
        return getApi().relocateSingleBlockAdmitted(blockId, clientId, operationId, location);
    }

    @Override
    public Maybe<retrofit2.Response<List<BlockDto>>> findMaterialBlocks(long materialId) {
        return getApi().findMaterialBlocks(materialId);
    }

    @Override
    public Maybe<retrofit2.Response<List<MaterialDto>>> findMaterialsByCode(String materialCode) {
        return getApi().findMaterialsByCode(materialCode);
    }

    /**
     * The credentials and map arguments are serialized by Jackson as JSON objects, so their values
     * must be types the shared mapper can write.
     */
    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<String>>> preEmbarkOutputScan(int outputId, Map<String, Object> credentials) {
        return getApi().preEmbarkOutputScan(outputId, credentials);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<String>>> relocatePreEmbarkOutputScan(int outputId, Map<String, Object> credentials) {
        return getApi().relocatePreEmbarkOutputScan(outputId, credentials);
    }

    @Override
    public Maybe<retrofit2.Response<ApiResponse.Primitive<String>>> embarkOutputScan2(long shipmentId, Map<String, Object> map) {
        return getApi().embarkOutputScan2(shipmentId, map);
    }

    /**
     * Driver tasks are listed per area, with assigned choosing which set of delivery time slots
     * the server returns.
     */
    @Override
    public Maybe<retrofit2.Response<List<DeliveryTimeSlotDto>>> driverTasks(int areaId, boolean assigned) {
        return getApi().driverTasks(areaId, assigned);
    }

    /**
     * Each driver status setter posts the same TransporterParams body and reports the outcome only
     * through the HTTP status.
     */
    @Override
    public Maybe<retrofit2.Response<Void>> setDriverInformed(TransporterParams dto) {
        return getApi().setDriverInformed(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setDriverReported(TransporterParams dto) {
        return getApi().setDriverReported(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setDriverOnRamp(TransporterParams dto) {
        return getApi().setDriverOnRamp(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setDriverOnTheMove(TransporterParams dto) {
        return getApi().setDriverOnTheMove(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setDriverOnDestination(TransporterParams dto) {
        return getApi().setDriverOnDestination(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setDriverOnVerified(TransporterParams dto) {
        return getApi().setDriverOnVerified(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setDriverOnDestinationRamp(TransporterParams dto) {
        return getApi().setDriverOnDestinationRamp(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setDriverDeparture(TransporterParams dto) {
        return getApi().setDriverDeparture(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setDriverArrival(TransporterParams dto) {
        return getApi().setDriverArrival(dto);
    }

    /**
     * The internal variants follow the same pattern on separate endpoints of the interface.
     */
    @Override
    public Maybe<retrofit2.Response<Void>> setDriverInformedInternal(TransporterParams dto) {
        return getApi().setDriverInformedInternal(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setDriverReportedInternal(TransporterParams dto) {
        return getApi().setDriverReportedInternal(dto);
    }

    @Override
    public Maybe<retrofit2.Response<Void>> setDriverFinishedInternal(TransporterParams dto) {
        return getApi().setDriverFinishedInternal(dto);
    }

    /**
     * The driver file uploads are keyed by time-slot id and, like the other uploads, return Calls
     * the caller must run.
     */
    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadDriverOnTheMoveFile(long timeslotId, MultipartBody.Part file, String description) {
        return getApi().uploadDriverOnTheMoveFile(timeslotId, file, description);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadDriverOnDestinationFile(long timeslotId, MultipartBody.Part file, String description) {
        return getApi().uploadDriverOnDestinationFile(timeslotId, file, description);
    }

    @Override
    public Call<ApiResponse.Primitive<Integer>> uploadDriverOnDestinationRampFile(long timeslotId, MultipartBody.Part file, String description) {
        return getApi().uploadDriverOnDestinationRampFile(timeslotId, file, description);
    }
}
