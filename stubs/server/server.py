#!/usr/bin/env python3
"""Stand-in for the company's server that the app talks to (ApiService and AuthApi paths).

Python 3 standard library only; listens on 127.0.0.1 only. Data comes from the JSON files in
data/; state (tokens, answers, reservations, feedback, read marks, agreements) is kept in memory
while it runs. Every answer uses the BaseResponse envelope the app parses (resultStatusCode,
resultStatusMessage, data, errorMessageList, displayLanguage). A login checks data/users.json and
issues a token that the other calls must carry as "Authorization: Bearer <token>"; without a
valid one they get HTTP 401.

    python3 stubs/server/server.py --port 8089      (or MOBILIZ_PORT=8089)
"""
import base64, datetime, hashlib, struct, zlib
import argparse, email.parser, json, math, os, re, secrets, sys, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')


def load(name):
    with open(os.path.join(DATA, name + '.json'), encoding='utf-8') as f:
        return json.load(f)


class ApiError(Exception):
    def __init__(self, http, message, body=None):
        super().__init__(message)
        self.http, self.message, self.body = http, message, body


class State:
    def __init__(self):
        self.lock = threading.Lock()
        self.users = load('users')
        self.content = load('content')
        self.approvals = load('approvals')
        self.surveys = load('surveys')
        self.reservations = load('reservations')
        self.employees = load('employees')
        self.catalog = load('catalog')
        self.prefs = load('preferences')    # preferences, health insurance, shuttles
        self.food = load('food')
        self.fb = load('feedback')
        self.consents = load('consents')['consents']
        self.directory = load('directory')['employees']
        for key, items in load('catalog_more').items():   # discounts, sustainability and links
            self.catalog[key] = self.catalog.get(key, []) + items
        self.covid_status = load('covid')  # user id -> vaccination card and PCR test records
        self.tokens = {}            # token -> user id
        self.read = {}              # user id -> set of notification ids
        self.survey_answers = {}    # (user id, survey id) -> {answers, completed}
        self.pref_answers = {}      # (user id, preference id) -> answers
        self.bookings = {}          # user id -> list of {ReservationId, SlotId}
        self.feedback = []          # posted feedback (all users)
        self.events = {}            # workflow request id -> list of history entries
        self.emergency_answers = []
        self.push_devices = {}
        self.insurance = {}
        self.covid = {}

    def user(self, uid):
        return next(u for u in self.users if u['id'] == uid)


S = None


def page(items, current, size):
    current, size = int(current or 1), int(size or 20)
    total = len(items)
    pages = max(1, math.ceil(total / size)) if size else 1
    chunk = items[(current - 1) * size: current * size]
    return {'currentPage': current, 'pageSize': size, 'from': (current - 1) * size, 'to': (current - 1) * size + len(chunk),
            'totalCount': total, 'totalPages': pages, 'hasPreviousPage': current > 1, 'hasNextPage': current < pages,
            'sortOn': None, 'sortDirection': None, 'items': chunk}


def token_response(u, token):
    keys = ('id', 'name', 'lastName', 'title', 'companyName', 'companyCountry', 'locationName', 'categoryId',
            'phone', 'personelPhone', 'email', 'authenticationType', 'agreement')
    out = {k: u.get(k) for k in keys}
    out.update(userToken=token, tokenExpirePeriod=3600, companyAddress='')
    return out


def find(items, key, value, what):
    for it in items:
        if str(it.get(key)) == str(value):
            return it
    raise ApiError(404, what + ' not found')


# ---- handlers: (request, match) -> data -------------------------------------------------------

def login(r, m):
    body = r.json()
    name, password = body.get('UserName', ''), body.get('Password', '')
    for u in S.users:
        if u['userName'].lower() == str(name).lower() and u['password'] == password:
            token = secrets.token_hex(16)
            with S.lock:
                S.tokens[token] = u['id']
            return token_response(u, token)
    raise ApiError(400, 'The user name or password is incorrect.')


def ad_password_reset(r, m):
    if any(u['userName'].lower() == m.group(1).lower() for u in S.users):
        return True
    raise ApiError(400, 'There is no user with this name.')


def logout(r, m):
    with S.lock:
        S.tokens.pop(r.token, None)
    return 1


def news(r, m):
    q = r.query
    items = S.content['news']
    if 'doDisplayAtSlider' in q:
        slider = q['doDisplayAtSlider'] == 'true'
        items = [n for n in items if bool(n.get('doDisplayAtSlider')) == slider]
    return page(items, q.get('currentPage'), q.get('pageSize'))


def notifications(r, m):
    read = S.read.get(r.uid, set())
    return [dict(n, isRead=n['id'] in read, readDate=None) for n in S.content['notifications']]


def mark_read(r, m):
    with S.lock:
        S.read.setdefault(r.uid, set()).add(int(m[1]))
    return True


def mark_all_read(r, m):
    with S.lock:
        S.read.setdefault(r.uid, set()).update(n['id'] for n in S.content['notifications'])
    return True


def emergency_response(r, m):
    body = r.json()
    user = r.uid or body.get('EmployeeId')  # without a login the answer names its employee
    with S.lock:
        if any(a['EmergencyId'] == body.get('EmergencyId') and a['user'] == user for a in S.emergency_answers):
            raise ApiError(400, 'Your answer was already sent.')
        S.emergency_answers.append(dict(body, user=user))
    return True


def workflows(r, m):
    return {'list': [{'company': c['company'], 'totalCount': len(c['requests'])} for c in S.approvals], 'errors': []}


def workflow_requests(company_id):
    c = next((c for c in S.approvals if c['company']['id'] == company_id), None)
    if c is None:
        raise ApiError(404, 'Company not found')
    return c


def workflow_detail(r, m):
    c = workflow_requests(m[1])
    items = [dict({k: v for k, v in w.items() if k != 'form'}, company=c['company']) for w in c['requests']
             if not S.events.get(w['id'])]
    return {'title': c['company']['name'], 'list': items, 'errors': c.get('errors', [])}


def workflow_form(r, m):
    form = dict(find(workflow_requests(m[1])['requests'], 'id', m[3], 'Request')['form'])
    if (form.get('url') or '').startswith('/'):
        form['url'] = 'http://' + r.headers.get('Host', '127.0.0.1') + form['url']
    return form


def workflow_event(r, m):
    w = find(workflow_requests(m[1])['requests'], 'id', m[3], 'Request')
    event = find(w['form']['form']['request']['events'], 'eventId', m[4], 'Event')
    body = r.json()
    login = w.get('successFactorsLogin')
    if login and body.get('credentials') != login:
        raise ApiError(400, 'SuccessFactors did not accept the user name or password.')
    u = S.user(r.uid)
    today = time.strftime('%Y-%m-%dT%H:%M:%S')
    with S.lock:
        S.events.setdefault(m[3], []).append({'statusId': m[4], 'statusDescription': event['eventDescription'],
                                              'description': body.get('description') or '', 'user': u['name'] + ' ' + u['lastName'],
                                              'requestDate': w['requestedDate'], 'responseDate': today, 'responseReason': body.get('description') or ''})
    return {'isSuccess': True}


def workflow_history(r, m):
    return S.events.get(m[3], [])


def employees(r, m):
    q = r.query
    term = q.get('nameLastName', '').lower()
    items = [dict(e, nameLastName=e['name'] + ' ' + e['lastName']) for e in S.employees + S.directory]
    items = [e for e in items if term in e['nameLastName'].lower()]
    return page(items, q.get('currentPage'), q.get('pageSize'))


def vcard(r, m):
    e = find(S.employees, 'employeeId', m[1], 'Employee')
    card = 'BEGIN:VCARD\nVERSION:3.0\nN:%s;%s\nFN:%s %s\nTITLE:%s\nORG:%s\nEND:VCARD\n' % (
        e['lastName'], e['name'], e['name'], e['lastName'], e['title'], e.get('companyName', ''))
    if m[2].lower() == 'vcard-vcf':
        return base64.b64encode(card.encode()).decode()
    # The code image: a stand-in picture (a black-and-white block pattern drawn from the card's
    # bytes, not a readable QR code) as a PNG data URI
    return 'data:image/png;base64,' + base64.b64encode(block_png(card.encode())).decode()


def block_png(data, cells=21, scale=8):
    bits = ''.join(format(b, '08b') for b in hashlib.sha256(data).digest() * 2)
    rows = []
    for y in range(cells * scale):
        row = bytearray([0])
        for x in range(cells * scale):
            cy, cx = y // scale, x // scale
            finder = any(cy - oy in range(7) and cx - ox in range(7) for oy, ox in ((0, 0), (0, cells - 7), (cells - 7, 0)))
            dark = (cy % 6 in (0, 6) or cx % 6 in (0, 6) or (cy % 6 in (2, 3, 4) and cx % 6 in (2, 3, 4))) if finder else bits[(cy * cells + cx) % len(bits)] == '1'
            row.append(0 if dark else 255)
        rows.append(bytes(row))
    side = cells * scale

    def chunk(kind, body):
        return struct.pack('>I', len(body)) + kind + body + struct.pack('>I', zlib.crc32(kind + body) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', side, side, 8, 0, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(b''.join(rows))) + chunk(b'IEND', b''))


# ---- explicit consent texts: data/consents.json; who signed which is kept per user ----

def consent_view(c, uid):
    return c and dict({k: v for k, v in c.items() if k != 'signedBy'}, isSigned=uid in c['signedBy'])


def consent_list(r, m):
    return page([consent_view(c, r.uid) for c in S.consents], r.query.get('CurrentPage'), r.query.get('PageSize'))


def consent_approve(r, m):
    c = find(S.consents, 'id', int(m[1]), 'Agreement')
    with S.lock:
        if r.uid not in c['signedBy']:
            c['signedBy'].append(r.uid)
    return True


def feedback_list(r, m):
    q = r.query
    # category type 2 = danger reports (they carry a ClassId), 1 = feedback
    items = [f for f in S.feedback if f['createdBy'] == r.uid and str(f['categoryTypeId']) == (q.get('Filter_CategoryTypeId') or str(f['categoryTypeId']))]
    return page(items, q.get('currentPage'), q.get('pageSize'))


# ---- feedback and danger reports: data/feedback.json ----

def fb_type(r):
    return int(r.query.get('categoryType') or 0)


def fb_companies(r, m):
    return [{'id': c['id'], 'name': c['name']} for c in S.fb['companies'] if fb_type(r) in c['categoryTypes']]


def fb_company_locations(r, m):
    c = find(S.fb['companies'], 'id', m[1], 'Company')
    return [{'id': '%s-%s' % (c['id'], l['id']), 'companyId': c['id'], 'locationId': l['id'], 'company_Name': c['name'], 'location_Name': l['name']}
            for l in S.fb['locations'] if c['id'] in l['companyIds']]


def fb_locations(r, m):
    ids = {c['id'] for c in S.fb['companies'] if fb_type(r) in c['categoryTypes']}
    return [{'id': l['id'], 'name': l['name']} for l in S.fb['locations'] if ids & set(l['companyIds'])]


def fb_location_companies(r, m):
    l = find(S.fb['locations'], 'id', m[1], 'Location')
    return [{'companyId': c['id'], 'company_Name': c['name'], 'id': i + 1, 'locationId': l['id'], 'location_Name': l['name']}
            for i, c in enumerate(S.fb['companies']) if c['id'] in l['companyIds'] and fb_type(r) in c['categoryTypes']]


def fb_questions(r, m):
    qs = S.fb['questions'].get(m[2], [])
    return {'questionCount': len(qs), 'questions': qs}


def feedback_post(r, m):
    fields = r.multipart()
    answers = []
    i = 0
    while 'Answers[%d].QuestionId' % i in fields:
        answers.append({'questionId': int(fields['Answers[%d].QuestionId' % i] or 0), 'optionId': int(fields.get('Answers[%d].OptionId' % i) or 0),
                        'text': fields.get('Answers[%d].Text' % i)})
        i += 1
    with S.lock:
        item = {'id': len(S.feedback) + 1, 'categoryId': int(fields.get('CategoryId') or 0), 'unitId': int(fields.get('UnitId') or 0),
                'comment': fields.get('Comment'), 'companyId': fields.get('CompanyId'), 'locationId': fields.get('LocationId'),
                'starLevel': int(fields.get('StarLevel') or 0), 'createdBy': r.uid, 'statusId': 1, 'statusName': 'Received', 'answers': answers,
                'categoryTypeId': 2 if 'ClassId' in fields else 1,
                'imageFilePath': (fields.get('__files__') or [{}])[0].get('name'), 'isFileUploaded': bool(fields.get('__files__')), 'classId': int(fields.get('ClassId') or 0),
                'createdDateTime': datetime.datetime.now().isoformat(timespec='seconds'),
                'categoryName': next((c['nameEN'] for c in S.fb['categories'] if str(c['id']) == fields.get('CategoryId')), None),
                'unitName': next((c['nameEN'] for c in S.fb['units'] if str(c['id']) == fields.get('UnitId')), None)}
        S.feedback.append(item)
    return {k: item[k] for k in ('id', 'categoryId', 'unitId', 'comment', 'companyId', 'locationId', 'starLevel', 'answers')}


def slot_taken(slot_id):
    return sum(1 for bs in S.bookings.values() for b in bs if b['SlotId'] == slot_id)


def reservation_item(item, uid):
    mine = {b['SlotId'] for b in S.bookings.get(uid, [])}
    slots = [dict(s, chosen=1 if s['slotId'] in mine else 0, isFull=slot_taken(s['slotId']) >= s['capacity']) for s in item['slots']]
    return dict(item, slots=slots)


def all_reservation_items():
    return [i for t in S.reservations for i in t['items']]


def reservation_types(r, m):
    return [{k: v for k, v in t.items() if k != 'items'} for t in S.reservations]


def reservation_type_items(r, m):
    t = find(S.reservations, 'id', m[1], 'Reservation type')
    return page([reservation_item(i, r.uid) for i in t['items']], r.query.get('CurrentPage'), r.query.get('PageSize'))


def reservation(r, m):
    return reservation_item(find(all_reservation_items(), 'id', m[1], 'Reservation'), r.uid)


def reservation_choice(r, m):
    body = r.json()
    item = find(all_reservation_items(), 'id', body.get('ReservationId'), 'Reservation')
    slot = find(item['slots'], 'slotId', body.get('SlotId'), 'Slot')
    with S.lock:
        mine = S.bookings.setdefault(m[1], [])
        if m[2].lower() == 'reservation-cancel':
            before = len(mine)
            mine[:] = [b for b in mine if b['SlotId'] != slot['slotId']]
            if len(mine) == before:
                raise ApiError(400, 'There is no such reservation.')
            return 'Cancelled'
        if any(b['SlotId'] == slot['slotId'] for b in mine):
            raise ApiError(400, 'You have already booked this slot.')
        if slot_taken(slot['slotId']) >= slot['capacity']:
            raise ApiError(400, 'This slot is full.')
        mine.append({'ReservationId': item['id'], 'SlotId': slot['slotId']})
    return 'Booked'


def my_reservations(r, m):
    # One entry per booking, holding only the booked slot (the app cancels an entry's first slot)
    out = []
    for b in S.bookings.get(m[1], []):
        item = reservation_item(find(all_reservation_items(), 'id', b['ReservationId'], 'Reservation'), m[1])
        out.append(dict(item, slots=[s for s in item['slots'] if s['slotId'] == b['SlotId']]))
    return out


def survey_summary(s, uid):
    """A survey as the list and its start page see it: the user's response (kept answers) and a
    "completed" status once every required question was answered."""
    kept = S.survey_answers.get((uid, s['id']))
    done = kept is not None and kept['completed']
    out = {k: v for k, v in s.items() if k not in ('questions', 'answers')}
    if done:
        out['status'] = dict(s['status'], type='completed', message='Completed')
    out.update(questionCount=str(len(s['questions'])), timeToSpare=str(s['timeToSpare']),
               response={'completed': done, 'createdDate': '', 'id': s['id'], 'modifiedDate': ''} if kept else None)
    return out


def surveys(r, m):
    return page([survey_summary(s, r.uid) for s in S.surveys], 1, 100)


def survey(r, m):
    return survey_summary(find(S.surveys, 'id', m[1], 'Survey'), r.uid)


def survey_questions(r, m):
    s = find(S.surveys, 'id', m[1], 'Survey')
    return dict({k: s[k] for k in ('id', 'title', 'description', 'timeToSpare', 'questions')}, questionCount=len(s['questions']))


def survey_responses(r, m):
    """GET: the user's kept answers. POST: keeps the posted answers (a partial set is kept too);
    the response is completed when every required question has an answer."""
    s = find(S.surveys, 'id', m[1], 'Survey')
    key = (r.uid, s['id'])
    if r.command == 'POST':
        answers = r.json().get('answers') or []
        if not answers:
            raise ApiError(400, 'Please answer the questions.')
        given = {a.get('questionId') for a in answers if a.get('choiceIds') or a.get('text')}
        completed = all(q['id'] in given for q in s['questions'] if q.get('required'))
        with S.lock:
            S.survey_answers[key] = {'answers': answers, 'completed': completed}
    kept = S.survey_answers.get(key) or {'answers': [], 'completed': False}
    return {'answers': kept['answers'], 'completed': kept['completed']}


def survey_stats(r, m):
    s = find(S.surveys, 'id', m[1], 'Survey')
    sets = list(s.get('answers', [])) + [v['answers'] for (uid, sid), v in S.survey_answers.items() if sid == s['id']]
    given = [a for ans in sets for a in ans]
    results = []
    for q in s['questions']:
        picks = [c for a in given if a.get('questionId') == q['id'] for c in (a.get('choiceIds') or [])]
        choices = [{'id': c['id'], 'text': c['text'], 'count': picks.count(c['id']),
                    'percentage': round(100.0 * picks.count(c['id']) / len(picks), 1) if picks else 0.0} for c in q['choices']]
        results.append({'questionId': q['id'], 'questionText': q['heading'], 'type': q['type'], 'choices': choices})
    return {'title': s['title'], 'questionCount': len(s['questions']), 'responseCount': len(sets), 'results': results}


def preferences(r, m):
    # Each row carries its first question and, once the caller has answered, that answer and a closed status.
    items = []
    for p in S.prefs['preferences']:
        q = p['questions'][0]
        given = S.pref_answers.get((r.uid, p['id']))
        a = next((a for a in given or [] if a.get('questionId') == q['id']), None)
        choice = next((c['text'] for c in q.get('choices', []) if a and c['id'] == a.get('choiceId')), None)
        item = dict({k: v for k, v in p.items() if k != 'questions'}, question=q, response=None)
        if a is not None:
            item['response'] = {'completed': True, 'data': dict(a, questionText=q['heading'], text=a.get('text') or choice)}
        if given is not None:
            item['status'] = dict(p['status'], active=False, message='Completed', type='completed')
        items.append(item)
    return page(items, r.query.get('currentPage'), r.query.get('pageSize'))


def preference(r, m):
    p = find(S.prefs['preferences'], 'id', m[1], 'Preference')
    return dict(p, questionCount=len(p['questions']))


def preference_responses(r, m):
    p = find(S.prefs['preferences'], 'id', m[1], 'Preference')
    key = (r.uid, p['id'])
    if r.command == 'POST':
        with S.lock:
            S.pref_answers[key] = r.json().get('answers') or []
    return {'answers': S.pref_answers.get(key, []), 'completed': key in S.pref_answers}


def insurance(r, m):
    ins = S.prefs['insurance']
    if r.command == 'POST':
        body = r.json()
        t = find(S.prefs['insuranceTypes'], 'id', body.get('choice'), 'Insurance type')
        with S.lock:
            S.insurance[m[1]] = {'id': t['id'], 'label': t['name'], 'type': t['category']}
    current = ins['current'].get(m[1], ins['current']['default'])
    return {'agreement1': ins['agreement1'], 'agreement2': ins['agreement2'],
            'preference': {'active': True, 'choice': S.insurance.get(m[1]), 'current': current, 'period': ins['period']}}


def kvkk(r, m):
    with S.lock:
        S.user(m[1])['agreement']['signed'] = True
    return {}


def covid(r, m):
    if m[1] != r.uid:
        raise ApiError(403, 'This is not your record.')
    if r.command == 'POST':
        kind = {'1': 'vaccinationCard', '2': 'pcrTest'}.get(r.query.get('fileType'))
        if kind is None or b'%PDF' not in r.body:
            raise ApiError(400, 'Please choose a PDF file.')
        record = {'date': time.strftime('%Y-%m-%dT%H:%M:%S'), 'name': 'upload.pdf', 'type': int(r.query['fileType']),
                  'processStatus': 9, 'processMessage': 'Your document is being checked.'}
        with S.lock:
            S.covid[m[1]] = dict(S.covid.get(m[1], {}), **{kind: record})
            S.covid[m[1]].setdefault('history', []).append(record)
        return True
    status = dict(S.covid_status.get(m[1]) or {}, **S.covid.get(m[1], {}))
    if not status:
        raise ApiError(404, 'No COVID-19 record was found.')
    return {'covid19File': None, 'pcrTest': status.get('pcrTest'), 'vaccinationCard': status.get('vaccinationCard'),
            'history': status.get('history', [])}


def push_device(r, m):
    body = r.json()
    with S.lock:
        S.push_devices[r.uid] = body
    return {'employeeId': r.uid, 'id': str(len(S.push_devices)), 'pushServiceDeviceId': body.get('PushServiceDeviceId')}


def discount_code(r, m):
    return find(S.catalog['discounts'], 'id', m[1], 'Discount').get('code', '')


def typed(key, type_id, query):
    items = [i for i in S.catalog[key] if str(i['corporateDiscountTypeId']) == type_id]
    return page(items, query.get('currentPage'), query.get('pageSize'))


def links(r, m):
    items = [l for l in S.catalog['links'] if str(l['typeId']) == m[1]]
    return page(items, r.query.get('CurrentPage'), r.query.get('PageSize'))


def foods(r, m):
    # data/food.json: one menu per location for every day; a holiday or an unknown location has none
    food, date = S.food, r.query.get('date') or datetime.date.today().isoformat()
    try:
        closed = datetime.date.fromisoformat(date).isoformat() in food['closedDates']
    except ValueError:
        raise ApiError(400, 'The date is invalid.')
    names = [l['name'] for l in food['locations']]
    name = r.query.get('locationId') or names[0]
    if closed or name not in names:
        raise ApiError(404, 'No menu was found.')
    return [{'location': name, 'date': date, 'meals': food['menus'][name], 'locations': food['locations']}]


def const(value):
    return lambda r, m: value() if callable(value) else value


C = (lambda k: (lambda: S.content[k]))
ROUTES = [
    # the app asks for the settings and the minimum version before anyone has logged in
    ('POST', r'authentication/token', login, False),
    ('POST', r'authentication/logout', logout, True),
    ('POST', r'authentication/ad-password-reset/([^/]+)', ad_password_reset, False),  # also asked for from the login screen
    ('GET', r'settings/mobileapp_multilanguage_support', const(lambda: {'code': 'MOBILEAPP_MULTILANGUAGE_SUPPORT', 'value': S.content['settings']['MOBILEAPP_MULTILANGUAGE_SUPPORT']}), False),
    ('GET', r'settings/apps/android/version', const(lambda: S.content['settings']['androidVersion']), False),
    ('GET', r'settings/apps/huawei/version', const(lambda: S.content['settings']['huaweiVersion']), False),
    ('GET', r'shuttlelocationtimes', lambda r, m: [t for t in S.prefs['shuttleTimes'] if t['locationId'] == r.query.get('locationId')], True),
    ('GET', r'shuttlelocations', const(lambda: S.prefs['shuttleLocations']), True),
    ('GET', r'shuttles', lambda r, m: page([s for s in S.prefs['shuttles'] if s['locationId'] == r.query.get('locationId') and s['timeId'] == r.query.get('timeId')], r.query.get('currentPage'), r.query.get('pageSize')), True),
    ('GET', r'workflows', workflows, True),
    ('GET', r'workflows/([^/]+)', workflow_detail, True),
    ('GET', r'workflows/([^/]+)/([^/]+)/([^/]+)/form', workflow_form, True),
    ('PUT', r'workflows/([^/]+)/([^/]+)/([^/]+)/events/([^/]+)', workflow_event, True),
    ('GET', r'workflows/([^/]+)/([^/]+)/([^/]+)/history', workflow_history, True),
    ('GET', r'foods', foods, True),
    # an emergency push opens its screen on the login screen too, before anyone has logged in
    ('POST', r'emergency/response', emergency_response, False),
    ('GET', r'emergency/([^/]+)', lambda r, m: find(S.content['emergencies'], 'id', m[1], 'Emergency'), False),
    ('GET', r'employees/([^/]+)/(vcard-vcf|vcard-qrcode)', vcard, True),
    ('GET', r'employees', employees, True),
    ('GET', r'broadcasts/news', news, True),
    ('GET', r'broadcasts/news/(\d+)', lambda r, m: find(S.content['news'], 'id', m[1], 'News'), True),
    ('GET', r'broadcasts/announcements', lambda r, m: page(S.content['announcements'], r.query.get('currentPage'), r.query.get('pageSize')), True),
    ('GET', r'broadcasts/announcements/(\d+)', lambda r, m: find(S.content['announcements'], 'id', m[1], 'Announcement'), True),
    ('GET', r'notifications', notifications, True),
    ('PUT', r'notifications/(\d+)/mark-as-read', mark_read, True),
    ('PUT', r'notifications/all-mark-as-read', mark_all_read, True),
    ('POST|GET', r'employees/([^/]+)/covid19-status', covid, True),
    ('GET', r'feedback', feedback_list, True),
    ('POST', r'feedback', feedback_post, True),
    ('GET', r'feedbacksurvey/categories/(\d+)/units/(\d+)/questions', fb_questions, True),
    ('GET', r'feedback/classes', const(lambda: S.fb['classes']), True),
    ('GET', r'feedback/locations', fb_locations, True),
    ('GET', r'feedback/locations/([^/]+)', fb_company_locations, True),
    ('GET', r'feedback/companies', fb_companies, True),
    ('GET', r'feedback/companies/([^/]+)', fb_location_companies, True),
    ('GET', r'feedback/units/categories/(\d+)', lambda r, m: [u for u in S.fb['units'] if str(u['categoryId']) == m[1]], True),
    ('GET', r'feedback/categories/([^/]+)/([^/]+)/([^/]+)', lambda r, m: [c for c in S.fb['categories'] if str(c['categoryType']) == m[3]], True),
    ('GET', r'reservations/type', reservation_types, True),
    ('GET', r'reservations/(\d+)/type', reservation_type_items, True),
    ('POST', r'reservations/([^/]+)/(reservation-choice|reservation-cancel)', reservation_choice, True),
    ('GET', r'reservations/([^/]+)/my-reservations', my_reservations, True),
    ('GET', r'reservations/(\d+)', reservation, True),
    ('GET', r'surveys', surveys, True),
    ('GET', r'surveys/(\d+)', survey, True),
    ('GET', r'surveys/(\d+)/questions', survey_questions, True),
    ('GET|POST', r'surveys/(\d+)/responses', survey_responses, True),
    ('GET', r'surveys/(\d+)/stats', survey_stats, True),
    ('GET', r'agreement/tercihleracikrizametni', consent_list, True),
    ('GET', r'agreement/(\d+)', lambda r, m: consent_view(next((c for c in S.consents if str(c['id']) == m[1]), None), r.uid)
        or find(S.content['agreements'], 'id', m[1], 'Agreement'), True),
    ('POST', r'employees/(\d+)/approve-agreement', consent_approve, True),
    ('GET', r'sustainability/type', const(lambda: S.catalog['sustainabilityTypes']), True),
    ('GET', r'sustainability/(\d+)/type', lambda r, m: typed('sustainability', m[1], r.query), True),
    ('GET', r'sustainability/(\d+)', lambda r, m: find(S.catalog['sustainability'], 'id', m[1], 'Item'), True),
    ('POST', r'pushdevices', push_device, True),
    ('GET', r'pushdevices', lambda r, m: S.push_devices.get(r.uid), True),  # read-back for the tests
    ('GET', r'corporatediscount/type', const(lambda: S.catalog['discountTypes']), True),
    ('GET', r'corporatediscount/(\d+)/get-code', discount_code, True),
    ('GET', r'corporatediscount/(\d+)/type', lambda r, m: typed('discounts', m[1], r.query), True),
    ('GET', r'corporatediscount/(\d+)', lambda r, m: find(S.catalog['discounts'], 'id', m[1], 'Discount'), True),
    ('GET', r'preferences', preferences, True),
    ('GET', r'preferences/(\d+)', preference, True),
    ('GET', r'preferences/(\d+)/questions', lambda r, m: preference(r, m), True),
    ('GET|POST', r'preferences/(\d+)/responses', preference_responses, True),
    ('GET|POST', r'employees/([^/]+)/insurance-preference', insurance, True),
    ('GET', r'employees/([^/]+)/insurance-types', const(lambda: S.prefs['insuranceTypes']), True),
    ('GET', r'usefullinks/type', const(lambda: S.catalog['linkTypes']), True),
    ('GET', r'usefullinks/(\d+)/type', links, True),
    ('GET', r'popup/list', const(lambda: S.content['popups']), True),
    ('POST', r'employees/([^/]+)/kvkk-agreement', kvkk, True),
]


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, fmt, *args):
        if os.environ.get('MOBILIZ_SERVER_LOG'):
            sys.stderr.write('%s %s\n' % (self.address_string(), fmt % args))

    def json(self):
        return json.loads(self.body or b'{}')

    def multipart(self):
        ctype = self.headers.get('Content-Type', '')
        msg = email.parser.BytesParser().parsebytes(b'Content-Type: ' + ctype.encode() + b'\r\n\r\n' + self.body)
        fields = {}
        for part in msg.get_payload() if msg.is_multipart() else []:
            name = part.get_param('name', header='content-disposition')
            if name and part.get_filename() is None:
                fields[name] = part.get_payload(decode=True).decode('utf-8')
            elif part.get_filename() is not None:
                # attached files are kept by name and size under '__files__'
                fields.setdefault('__files__', []).append({'name': part.get_filename(), 'size': len(part.get_payload(decode=True))})
        return fields

    def send(self, http, payload):
        raw = json.dumps(payload).encode('utf-8')
        self.send_response(http)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def envelope(self, http, data=None, message='OK'):
        return {'resultStatusCode': http, 'resultStatusMessage': message, 'data': data,
                'errorMessageList': None if http == 200 else message, 'displayLanguage': self.headers.get('displayLanguage', 'en')}

    def handle_any(self):
        url = urlsplit(self.path)
        self.query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        self.body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        path = re.sub(r'^/?(api/v1/)?', '', url.path).rstrip('/')
        for method, pattern, fn, auth in ROUTES:
            m = re.fullmatch(pattern, path, re.I)
            if m and self.command in method.split('|'):
                break
        else:
            return self.send(404, self.envelope(404, message='No such path: ' + url.path))
        header = self.headers.get('Authorization', '')
        self.token = header[7:] if header.startswith('Bearer ') else None
        self.uid = S.tokens.get(self.token)
        if auth and self.uid is None:
            return self.send(401, {'title': 'Unauthorized', 'status': 401})
        try:
            self.send(200, self.envelope(200, fn(self, m)))
        except ApiError as e:
            self.send(e.http, self.envelope(e.http, e.body, e.message))

    do_GET = do_POST = do_PUT = handle_any


def main():
    global S
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument('--port', type=int, default=int(os.environ.get('MOBILIZ_PORT', 8089)))
    args = parser.parse_args()
    S = State()
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('mobiliz server stand-in on http://127.0.0.1:%d/api/v1/' % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
