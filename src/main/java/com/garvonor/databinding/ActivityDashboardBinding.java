/*
 * Gives typed, ready-found references to the views of the dashboard layout, so callers look up
 * each view once instead of repeating id searches. Data flows one way: inflate builds the view
 * tree from R.layout.activity_dashboard and passes it to bind. bind searches that tree for each id
 * and either throws NullPointerException naming the first required id it cannot find, or hands
 * every found view to the private constructor. The result keeps no state beyond those final
 * references, so it stays tied to the one tree it was built from; a newly inflated layout needs a
 * new bind call.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. Instances come only
 * from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to LinearLayout in bind and returned by getRoot; unlike the
   * other fields it is never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCharPrac;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final Button btnDeveloper;

  @NonNull
  public final Button btnFreeHandTyping;

  @NonNull
  public final Button btnGiveATest;

  @NonNull
  public final Button btnLeaderboard;

  @NonNull
  public final Button btnNumberPractice;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final Button btnSentPrac;

  /**
   * Nullable because bind looks this view up without checking the result, so it is null whenever
   * the tree lacks the id; callers must test it before use.
   */
  @Nullable
  public final Button btnShare;

  @NonNull
  public final Button btnTestHistory;

  @NonNull
  public final Button btnWordPrac;

  @NonNull
  public final ImageView dashboardIvHighscore;

  @NonNull
  public final ImageView dashboardIvPen;

  @Nullable
  public final ImageView dashboardIvPenSingle;

  @NonNull
  public final LinearLayout dashboardLlEasyMode1;

  @NonNull
  public final LinearLayout dashboardLlEasyMode2;

  @Nullable
  public final LinearLayout dashboardLlEasyMode3;

  @NonNull
  public final LinearLayout dashboardLlHardMode1;

  @NonNull
  public final LinearLayout dashboardLlHardMode2;

  @Nullable
  public final LinearLayout dashboardLlHardMode3;

  @NonNull
  public final LinearLayout dashboardLlHighscore;

  @Nullable
  public final LinearLayout dashboardLlHighscoreSingle;

  @NonNull
  public final LinearLayout dashboardLlMediumMode1;

  @NonNull
  public final LinearLayout dashboardLlMediumMode2;

  @Nullable
  public final LinearLayout dashboardLlMediumMode3;

  @NonNull
  public final LinearLayout dashboardLlRankInScoreBoard;

  @NonNull
  public final LinearLayout dashboardLlScoreboardRanking1;

  @NonNull
  public final LinearLayout dashboardLlScoreboardRanking2;

  @Nullable
  public final LinearLayout dashboardLlScoreboardRanking3;

  @NonNull
  public final TextView dashboardTvEasyModeRank1;

  @NonNull
  public final TextView dashboardTvEasyModeRank2;

  @Nullable
  public final TextView dashboardTvEasyModeRank3;

  @NonNull
  public final TextView dashboardTvHardModeRank1;

  @NonNull
  public final TextView dashboardTvHardModeRank2;

  @Nullable
  public final TextView dashboardTvHardModeRank3;

  @NonNull
  public final TextView dashboardTvHighscoreLocal;

  @Nullable
  public final TextView dashboardTvHighscoreLocalSingle;

  @NonNull
  public final TextView dashboardTvMediumModeRank1;

  @NonNull
  public final TextView dashboardTvMediumModeRank2;

  @Nullable
  public final TextView dashboardTvMediumModeRank3;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final Spinner spLanguages;

  @NonNull
  public final TextView tvLanguage;

  @Nullable
  public final TextView tvNote;

  @NonNull
  public final TextView tvOfflineApplication;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull Button btnCharPrac,
      @NonNull Button btnContactUs, @NonNull Button btnDeveloper,
      @NonNull Button btnFreeHandTyping, @NonNull Button btnGiveATest,
      @NonNull Button btnLeaderboard, @NonNull Button btnNumberPractice,
      @NonNull Button btnProfile, @NonNull Button btnSentPrac, @Nullable Button btnShare,
      @NonNull Button btnTestHistory, @NonNull Button btnWordPrac,
      @NonNull ImageView dashboardIvHighscore, @NonNull ImageView dashboardIvPen,
      @Nullable ImageView dashboardIvPenSingle, @NonNull LinearLayout dashboardLlEasyMode1,
      @NonNull LinearLayout dashboardLlEasyMode2, @Nullable LinearLayout dashboardLlEasyMode3,
      @NonNull LinearLayout dashboardLlHardMode1, @NonNull LinearLayout dashboardLlHardMode2,
      @Nullable LinearLayout dashboardLlHardMode3, @NonNull LinearLayout dashboardLlHighscore,
      @Nullable LinearLayout dashboardLlHighscoreSingle,
      @NonNull LinearLayout dashboardLlMediumMode1, @NonNull LinearLayout dashboardLlMediumMode2,
      @Nullable LinearLayout dashboardLlMediumMode3,
      @NonNull LinearLayout dashboardLlRankInScoreBoard,
      @NonNull LinearLayout dashboardLlScoreboardRanking1,
      @NonNull LinearLayout dashboardLlScoreboardRanking2,
      @Nullable LinearLayout dashboardLlScoreboardRanking3,
      @NonNull TextView dashboardTvEasyModeRank1, @NonNull TextView dashboardTvEasyModeRank2,
      @Nullable TextView dashboardTvEasyModeRank3, @NonNull TextView dashboardTvHardModeRank1,
      @NonNull TextView dashboardTvHardModeRank2, @Nullable TextView dashboardTvHardModeRank3,
      @NonNull TextView dashboardTvHighscoreLocal, @Nullable TextView dashboardTvHighscoreLocalSingle,
      @NonNull TextView dashboardTvMediumModeRank1, @NonNull TextView dashboardTvMediumModeRank2,
      @Nullable TextView dashboardTvMediumModeRank3, @NonNull FrameLayout flAdplaceholder,
      @NonNull LinearLayout llContactUs, @NonNull Spinner spLanguages, @NonNull TextView tvLanguage,
      @Nullable TextView tvNote, @NonNull TextView tvOfflineApplication) {
    // Every field is final and assigned once here, so a binding never switches to other views
    // later.
    this.rootView = rootView;
    this.btnCharPrac = btnCharPrac;
    this.btnContactUs = btnContactUs;
    this.btnDeveloper = btnDeveloper;
    this.btnFreeHandTyping = btnFreeHandTyping;
    this.btnGiveATest = btnGiveATest;
    this.btnLeaderboard = btnLeaderboard;
    this.btnNumberPractice = btnNumberPractice;
    this.btnProfile = btnProfile;
    this.btnSentPrac = btnSentPrac;
    this.btnShare = btnShare;
    this.btnTestHistory = btnTestHistory;
    this.btnWordPrac = btnWordPrac;
    this.dashboardIvHighscore = dashboardIvHighscore;
    this.dashboardIvPen = dashboardIvPen;
    this.dashboardIvPenSingle = dashboardIvPenSingle;
    this.dashboardLlEasyMode1 = dashboardLlEasyMode1;
    this.dashboardLlEasyMode2 = dashboardLlEasyMode2;
    this.dashboardLlEasyMode3 = dashboardLlEasyMode3;
    this.dashboardLlHardMode1 = dashboardLlHardMode1;
    this.dashboardLlHardMode2 = dashboardLlHardMode2;
    this.dashboardLlHardMode3 = dashboardLlHardMode3;
    this.dashboardLlHighscore = dashboardLlHighscore;
    this.dashboardLlHighscoreSingle = dashboardLlHighscoreSingle;
    this.dashboardLlMediumMode1 = dashboardLlMediumMode1;
    this.dashboardLlMediumMode2 = dashboardLlMediumMode2;
    this.dashboardLlMediumMode3 = dashboardLlMediumMode3;
    this.dashboardLlRankInScoreBoard = dashboardLlRankInScoreBoard;
    this.dashboardLlScoreboardRanking1 = dashboardLlScoreboardRanking1;
    this.dashboardLlScoreboardRanking2 = dashboardLlScoreboardRanking2;
    this.dashboardLlScoreboardRanking3 = dashboardLlScoreboardRanking3;
    this.dashboardTvEasyModeRank1 = dashboardTvEasyModeRank1;
    this.dashboardTvEasyModeRank2 = dashboardTvEasyModeRank2;
    this.dashboardTvEasyModeRank3 = dashboardTvEasyModeRank3;
    this.dashboardTvHardModeRank1 = dashboardTvHardModeRank1;
    this.dashboardTvHardModeRank2 = dashboardTvHardModeRank2;
    this.dashboardTvHardModeRank3 = dashboardTvHardModeRank3;
    this.dashboardTvHighscoreLocal = dashboardTvHighscoreLocal;
    this.dashboardTvHighscoreLocalSingle = dashboardTvHighscoreLocalSingle;
    this.dashboardTvMediumModeRank1 = dashboardTvMediumModeRank1;
    this.dashboardTvMediumModeRank2 = dashboardTvMediumModeRank2;
    this.dashboardTvMediumModeRank3 = dashboardTvMediumModeRank3;
    this.flAdplaceholder = flAdplaceholder;
    this.llContactUs = llContactUs;
    this.spLanguages = spLanguages;
    this.tvLanguage = tvLanguage;
    this.tvNote = tvNote;
    this.tvOfflineApplication = tvOfflineApplication;
  }

  /**
   * A covariant override: it narrows ViewBinding's View return type to LinearLayout, and every
   * call returns the same instance that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built without a parent and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to size the root's layout parameters and, when attachToParent is true,
   * to receive the root. attachToParent true therefore requires a non-null parent, since addView
   * is called on it directly.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs that root. Attachment is done by hand just
    // below instead.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps root pointing at the layout's own top view whatever
      // the flag was.
      parent.addView(root);
    }
    // Any view tree missing a required id makes this throw, so inflate never returns a partly
    // filled binding.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout, or the cast before construction throws
   * ClassCastException, and it must contain every required id. Lookups run in a fixed order, so
   * when several ids are missing the exception names the first one checked. For example, with
   * btnCharPrac found but btnContactUs absent, id holds R.id.btnContactUs at the break and the
   * message names that id.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Required views jump out to report the missing id; optional views may stay null.
    int id;
    // A labeled block, not a loop: any break jumps to the code after the block, while reaching the
    // return leaves the method, so the throw runs only on failure. The label and the later String
    // variable share a name legally because Java keeps labels and local variables in separate
    // namespaces.
    missingId: {
      // id is set before each required lookup so that, on a break, it holds exactly the id that
      // failed; the error message depends on this ordering.
      id = R.id.btnCharPrac;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // Its generic result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException here instead of returning null.
      Button btnCharPrac = ViewBindings.findChildViewById(rootView, id);
      if (btnCharPrac == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnDeveloper;
      Button btnDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (btnDeveloper == null) {
        break missingId;
      }

      id = R.id.btnFreeHandTyping;
      Button btnFreeHandTyping = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeHandTyping == null) {
        break missingId;
      }

      id = R.id.btnGiveATest;
      Button btnGiveATest = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveATest == null) {
        break missingId;
      }

      id = R.id.btnLeaderboard;
      Button btnLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboard == null) {
        break missingId;
      }

      id = R.id.btnNumberPractice;
      Button btnNumberPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberPractice == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      Button btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnSentPrac;
      Button btnSentPrac = ViewBindings.findChildViewById(rootView, id);
      if (btnSentPrac == null) {
        break missingId;
      }

      // Optional lookups pass the id inline and leave id untouched, so it still holds
      // R.id.btnSentPrac; that does no harm because no break can follow an optional lookup.
      Button btnShare = ViewBindings.findChildViewById(rootView, R.id.btnShare);

      id = R.id.btnTestHistory;
      Button btnTestHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnTestHistory == null) {
        break missingId;
      }

      id = R.id.btnWordPrac;
      Button btnWordPrac = ViewBindings.findChildViewById(rootView, id);
      if (btnWordPrac == null) {
        break missingId;
      }

      id = R.id.dashboard_iv_highscore;
      ImageView dashboardIvHighscore = ViewBindings.findChildViewById(rootView, id);
      if (dashboardIvHighscore == null) {
        break missingId;
      }

      id = R.id.dashboard_iv_pen;
      ImageView dashboardIvPen = ViewBindings.findChildViewById(rootView, id);
      if (dashboardIvPen == null) {
        break missingId;
      }

      // Optional like btnShare: no null check and no break, so a missing view leaves null for the
      // constructor instead of failing the bind.
      ImageView dashboardIvPenSingle = ViewBindings.findChildViewById(rootView, R.id.dashboard_iv_penSingle);

      id = R.id.dashboard_ll_easyMode1;
      LinearLayout dashboardLlEasyMode1 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLlEasyMode1 == null) {
        break missingId;
      }

      id = R.id.dashboard_ll_easyMode2;
      LinearLayout dashboardLlEasyMode2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLlEasyMode2 == null) {
        break missingId;
      }

      // The third easy-mode container is optional while the first two are required; the same split
      // holds for the medium, hard and scoreboard-ranking groups below.
      LinearLayout dashboardLlEasyMode3 = ViewBindings.findChildViewById(rootView, R.id.dashboard_ll_easyMode3);

      id = R.id.dashboard_ll_hardMode1;
      LinearLayout dashboardLlHardMode1 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLlHardMode1 == null) {
        break missingId;
      }

      id = R.id.dashboard_ll_hardMode2;
      LinearLayout dashboardLlHardMode2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLlHardMode2 == null) {
        break missingId;
      }

      LinearLayout dashboardLlHardMode3 = ViewBindings.findChildViewById(rootView, R.id.dashboard_ll_hardMode3);

      id = R.id.dashboard_ll_highscore;
      LinearLayout dashboardLlHighscore = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLlHighscore == null) {
        break missingId;
      }

      // Each view whose name ends in Single is looked up without a check, so bind succeeds whether
      // or not it is present.
      LinearLayout dashboardLlHighscoreSingle = ViewBindings.findChildViewById(rootView, R.id.dashboard_ll_highscoreSingle);

      id = R.id.dashboard_ll_mediumMode1;
      LinearLayout dashboardLlMediumMode1 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLlMediumMode1 == null) {
        break missingId;
      }

      id = R.id.dashboard_ll_mediumMode2;
      LinearLayout dashboardLlMediumMode2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLlMediumMode2 == null) {
        break missingId;
      }

      LinearLayout dashboardLlMediumMode3 = ViewBindings.findChildViewById(rootView, R.id.dashboard_ll_mediumMode3);

      // A required lookup resumes here; the same find, set id, break-on-null pattern repeats down
      // to tvOfflineApplication.
      id = R.id.dashboard_ll_rankInScoreBoard;
      LinearLayout dashboardLlRankInScoreBoard = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLlRankInScoreBoard == null) {
        break missingId;
      }

      id = R.id.dashboard_ll_scoreboardRanking1;
      LinearLayout dashboardLlScoreboardRanking1 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLlScoreboardRanking1 == null) {
        break missingId;
      }

      id = R.id.dashboard_ll_scoreboardRanking2;
      LinearLayout dashboardLlScoreboardRanking2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLlScoreboardRanking2 == null) {
        break missingId;
      }

      LinearLayout dashboardLlScoreboardRanking3 = ViewBindings.findChildViewById(rootView, R.id.dashboard_ll_scoreboardRanking3);

      id = R.id.dashboard_tv_easyModeRank1;
      TextView dashboardTvEasyModeRank1 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvEasyModeRank1 == null) {
        break missingId;
      }

      id = R.id.dashboard_tv_easyModeRank2;
      TextView dashboardTvEasyModeRank2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvEasyModeRank2 == null) {
        break missingId;
      }

      TextView dashboardTvEasyModeRank3 = ViewBindings.findChildViewById(rootView, R.id.dashboard_tv_easyModeRank3);

      id = R.id.dashboard_tv_hardModeRank1;
      TextView dashboardTvHardModeRank1 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvHardModeRank1 == null) {
        break missingId;
      }

      id = R.id.dashboard_tv_hardModeRank2;
      TextView dashboardTvHardModeRank2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvHardModeRank2 == null) {
        break missingId;
      }

      TextView dashboardTvHardModeRank3 = ViewBindings.findChildViewById(rootView, R.id.dashboard_tv_hardModeRank3);

      // Required, unlike its Single counterpart a few lookups below, which may be absent.
      id = R.id.dashboard_tv_highscore_local;
      TextView dashboardTvHighscoreLocal = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvHighscoreLocal == null) {
        break missingId;
      }

      TextView dashboardTvHighscoreLocalSingle = ViewBindings.findChildViewById(rootView, R.id.dashboard_tv_highscore_localSingle);

      id = R.id.dashboard_tv_mediumModeRank1;
      TextView dashboardTvMediumModeRank1 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvMediumModeRank1 == null) {
        break missingId;
      }

      id = R.id.dashboard_tv_mediumModeRank2;
      TextView dashboardTvMediumModeRank2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvMediumModeRank2 == null) {
        break missingId;
      }

      TextView dashboardTvMediumModeRank3 = ViewBindings.findChildViewById(rootView, R.id.dashboard_tv_mediumModeRank3);

      // Required ids are not limited to interactive views: the tree must also contain this
      // FrameLayout, or the bind fails.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.llContactUs;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.spLanguages;
      Spinner spLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spLanguages == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The last optional lookup; after it only tvOfflineApplication remains to be checked.
      TextView tvNote = ViewBindings.findChildViewById(rootView, R.id.tvNote);

      // The final required id. When it is found every required check has passed, and the return
      // below is reached.
      id = R.id.tvOfflineApplication;
      TextView tvOfflineApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineApplication == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view. The cast gives the root its
      // LinearLayout type, and the argument order must match the constructor's parameter list one
      // for one.
      return new ActivityDashboardBinding((LinearLayout) rootView, btnCharPrac, btnContactUs,
          btnDeveloper, btnFreeHandTyping, btnGiveATest, btnLeaderboard, btnNumberPractice,
          btnProfile, btnSentPrac, btnShare, btnTestHistory, btnWordPrac, dashboardIvHighscore,
          dashboardIvPen, dashboardIvPenSingle, dashboardLlEasyMode1, dashboardLlEasyMode2,
          dashboardLlEasyMode3, dashboardLlHardMode1, dashboardLlHardMode2, dashboardLlHardMode3,
          dashboardLlHighscore, dashboardLlHighscoreSingle, dashboardLlMediumMode1,
          dashboardLlMediumMode2, dashboardLlMediumMode3, dashboardLlRankInScoreBoard,
          dashboardLlScoreboardRanking1, dashboardLlScoreboardRanking2, dashboardLlScoreboardRanking3,
          dashboardTvEasyModeRank1, dashboardTvEasyModeRank2, dashboardTvEasyModeRank3,
          dashboardTvHardModeRank1, dashboardTvHardModeRank2, dashboardTvHardModeRank3,
          dashboardTvHighscoreLocal, dashboardTvHighscoreLocalSingle, dashboardTvMediumModeRank1,
          dashboardTvMediumModeRank2, dashboardTvMediumModeRank3, flAdplaceholder, llContactUs,
          spLanguages, tvLanguage, tvNote, tvOfflineApplication);
    }
    // getResourceName turns the numeric id into its resource name, for example
    // "com.garvonor:id/btnProfile", so the failure reads as a view name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not a custom type, so callers catching it cannot tell a missing
    // layout view from any other null dereference. getResourceName itself throws
    // Resources.NotFoundException if id has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
