/*
 * Shows the practice menu for subject "k1". When its view is created it sets the subject and opens
 * the private "cafuc_db" preferences along with an editor. On each resume it attaches a listener,
 * each receiving this fragment, to each entry view inherited from BaseFragment.
 * startExerciseActivity launches a given activity with the mode flag and the current subject as
 * extras.
 */
package com.callavel.cafuc.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Kemu1Fragment extends BaseFragment {

	
	String subject;
    public SharedPreferences preference;
    public SharedPreferences.Editor editor;
    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// Set here before super builds the view; Kemu4Fragment overwrites it in onResume, which
    	// runs after onCreateView.
    	subject = "k1";
		preference = getActivity().getSharedPreferences("cafuc_db", getActivity().MODE_PRIVATE);
		// The editor is created again on each view creation and is exposed as a public field
		// together with the preferences.
		editor = preference.edit();
		return super.onCreateView(inflater, container, savedInstanceState);
	}
    @Override
    public void onResume() {
        // Runs on every resume, so each resume replaces the previous listeners with new ones bound
        // to this fragment.
        setEntryClickListeners();
        super.onResume();
    }
   
    private void setEntryClickListeners(){
    	sizhao_shunxulianxi.setOnClickListener(new ExerciseEntryClickListener(this));
		sizhao_suijilianxi.setOnClickListener(new ExerciseClickListener(this));
        sizhao_zhangjielianxi.setOnClickListener(new ChapterExerciseClickListener(this));
        sizhao_wodecuoti.setOnClickListener(new MyErrorQuestionClickListener(this));
        sizhao_wodeshoucang.setOnClickListener(new MyCollectionClickListener(this));
        sizhao_monikaoshi.setOnClickListener(new ExamHintClickListener(this));
        sizhao_wodechengji.setOnClickListener(new MyCoreClickListener(this));
        sizhao_xuexitongji.setOnClickListener(new StudyCountClickListener(this));
        sizhao_gaopincuoti.setOnClickListener(new MoreErrorHintClickListener(this));
        
    	
		
		sizhao_zuiyicuoti.setOnClickListener(new WrongQuestionHintListener(this));
		
    }
 
    /**
     * The subject is read at call time, so for Kemu4Fragment it is "K4" once onResume has run.
     * Note the capital K there against the lower-case "k1" here; code comparing subjects sees them
     * as different strings.
     */
    void startExerciseActivity(int exerciseOrExam, Class<?> activityClass) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra("exerciseOrExam", exerciseOrExam);
         
        intent.putExtra("subject", subject);
        getActivity().startActivity(intent);
    }
    
}
