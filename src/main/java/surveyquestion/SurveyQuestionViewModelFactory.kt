package surveyquestion

import app.network.RemoteRepository
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionViewModel

/**
 * Builds the survey question model.
 */
class SurveyQuestionViewModelFactory(
    private val repository: Provider<*>
) : Factory<Any> {

    override fun get(): Any = SurveyQuestionViewModel(repository.get() as RemoteRepository)
}
