package backend;

/** Stand-in backend: registers the endpoints of every area (see BackendServer). */
public class Routes {
    static void registerAll(BackendServer b) {
        RoutesHome.register(b);
        RoutesLearning.register(b);
        RoutesPackages.register(b);
        RoutesForum.register(b);
        RoutesEducator.register(b);
        RoutesUser.register(b);
        RoutesNotification.register(b);
        RoutesBilling.register(b);
        RoutesSocket.register(b);
        RoutesStorage.register(b);
        RoutesRemoteConfig.register(b);
    }
}
