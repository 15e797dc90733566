package app.ocr.form

// The result actions that the review's step handlers hand to DriverFormViewModel.validate, written like
// CpfFieldUpdater (CnhResultAction), NameFieldUpdater (ParentsResultAction) and ValidateFieldUpdater
// (RgResultAction): each replaces only its field's error text in the current presentation.

internal class CategoryResultAction(private val owner: DriverFormViewModel) : (String) -> Unit {
    override fun invoke(error: String) = owner.presentation.setValue(owner.currentPresentation().copy(categoryTextError = error))
}

internal class UfResultAction(private val owner: DriverFormViewModel) : (String) -> Unit {
    override fun invoke(error: String) = owner.presentation.setValue(owner.currentPresentation().copy(ufRgTextError = error))
}

internal class FirstLicenceResultAction(private val owner: DriverFormViewModel) : (String) -> Unit {
    override fun invoke(error: String) = owner.presentation.setValue(owner.currentPresentation().copy(firstLicenceTextError = error))
}

internal class LicenceResultAction(private val owner: DriverFormViewModel) : (String) -> Unit {
    override fun invoke(error: String) = owner.presentation.setValue(owner.currentPresentation().copy(validateTextError = error))
}

internal class BirthDateResultAction(private val owner: DriverFormViewModel) : (String) -> Unit {
    override fun invoke(error: String) = owner.presentation.setValue(owner.currentPresentation().copy(birthdateTextError = error))
}

internal class CnhSecurityResultAction(private val owner: DriverFormViewModel) : (String) -> Unit {
    override fun invoke(error: String) = owner.presentation.setValue(owner.currentPresentation().copy(cnhSecurityTextError = error))
}

internal class AllFieldsResultAction(private val owner: DriverFormViewModel) : (String) -> Unit {
    override fun invoke(error: String) = owner.presentation.setValue(owner.currentPresentation().copy(ufCnhTextError = error))
}
