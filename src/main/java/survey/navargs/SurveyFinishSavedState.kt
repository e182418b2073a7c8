/*
 * View model state for the survey finish screen, which copies its navigation arguments into
 * mutable fields.
 */
package survey.navargs

import android.os.Bundle
import app.base2.BaseViewModel

class SurveyFinishSavedState(savedStateHandle: Any?)
	: BaseViewModel(savedStateHandle)
{
	var surveyId = 0
	var showStatistics = false

	override fun loadArguments(bundle: Bundle)
	{
		// Each of these lines parses the Bundle again through fromBundle.
		surveyId = SurveyFinishFragmentArgs.fromBundle(bundle).surveyId
		showStatistics = SurveyFinishFragmentArgs.fromBundle(bundle).showStatistics
	}
}
