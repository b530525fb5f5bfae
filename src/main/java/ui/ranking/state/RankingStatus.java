/*
 * A closed set of screen states, each exposed as a singleton INSTANCE. None of them overrides
 * equals, so states compare by identity and should be taken from INSTANCE rather than newly
 * constructed.
 */
package ui.ranking.state;

// 랭킹 UI 상태에서 사용하는 상태를 나타내는 클래스
public abstract class RankingStatus {

    // 초기상태 Idle
    public static final class Idle extends RankingStatus {
        public static final Idle INSTANCE = new Idle();
    }

    // 성공 Success
    public static final class Success extends RankingStatus {
        public static final Success INSTANCE = new Success();
    }

    // 로딩 Loading
    public static final class Loading extends RankingStatus {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Failure extends RankingStatus {
        public static final Failure INSTANCE = new Failure();
    }

    /**
     * Like Failure, Empty carries no data, so one shared instance is enough.
     */
    public static final class Empty extends RankingStatus {
        public static final Empty INSTANCE = new Empty();
    }
}
